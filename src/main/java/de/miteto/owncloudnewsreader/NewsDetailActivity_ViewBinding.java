/*
 * Binds a NewsDetailActivity's toolbar, progress indicator and fast-action views on top of the
 * sliding-layout binding done by PodcastFragmentActivity_ViewBinding. The superclass constructor
 * runs first against the same root, so the parent's field is set before this class's fields.
 * unbind runs in the reverse order: it nulls this level's fields and then delegates to
 * super.unbind(). The private target field hides the parent's own target, so each level tracks its
 * own cleared state.
 */
package de.miteto.owncloudnewsreader;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

public class NewsDetailActivity_ViewBinding extends PodcastFragmentActivity_ViewBinding {
  private NewsDetailActivity target;

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target, View source) {
    // Binds sliding_layout through the parent against the same root, so this layout must also
    // contain that id.
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.progressIndicator, "field 'progressIndicator'", ProgressBar.class);
    // The detail bar and collapse layout are taken as plain View, while the five action buttons
    // below are checked to be AppCompatImageButton.
    target.fastActionDetailBar = Utils.findRequiredView(source, R.id.fa_detail_bar, "field 'fastActionDetailBar'");
    target.fastActionCollapseLayout = Utils.findRequiredView(source, R.id.fa_collapse_layout, "field 'fastActionCollapseLayout'");
    target.fastActionStar = Utils.findRequiredViewAsType(source, R.id.fa_star, "field 'fastActionStar'", AppCompatImageButton.class);
    target.fastActionRead = Utils.findRequiredViewAsType(source, R.id.fa_mark_as_read, "field 'fastActionRead'", AppCompatImageButton.class);
    target.fastActionToggle = Utils.findRequiredViewAsType(source, R.id.fa_toggle, "field 'fastActionToggle'", AppCompatImageButton.class);
    target.fastActionOpenInBrowser = Utils.findRequiredViewAsType(source, R.id.fa_open_in_browser, "field 'fastActionOpenInBrowser'", AppCompatImageButton.class);
    target.fastActionShare = Utils.findRequiredViewAsType(source, R.id.fa_share, "field 'fastActionShare'", AppCompatImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this level's target makes a second unbind throw here, before the parent is reached
    // again.
    this.target = null;

    target.toolbar = null;
    target.progressIndicator = null;
    target.fastActionDetailBar = null;
    target.fastActionCollapseLayout = null;
    target.fastActionStar = null;
    target.fastActionRead = null;
    target.fastActionToggle = null;
    target.fastActionOpenInBrowser = null;
    target.fastActionShare = null;

    // Called last, so the parent's check on its own target and its clearing of sliding_layout come
    // after this level's cleanup.
    super.unbind();
  }
}
