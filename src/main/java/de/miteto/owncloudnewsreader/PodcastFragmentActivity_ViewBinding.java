/*
 * Base binding for PodcastFragmentActivity, extended by NewsDetailActivity_ViewBinding and
 * NewsReaderListActivity_ViewBinding. It binds only the sliding podcast panel, and subclasses call
 * it first from their constructors and last from unbind.
 */
package de.miteto.owncloudnewsreader;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.miteto.owncloudnewsreader.view.PodcastSlidingUpPanelLayout;

public class PodcastFragmentActivity_ViewBinding implements Unbinder {
  private PodcastFragmentActivity target;

  @UiThread
  public PodcastFragmentActivity_ViewBinding(PodcastFragmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PodcastFragmentActivity_ViewBinding(PodcastFragmentActivity target, View source) {
    this.target = target;

    // This is a required lookup, so every subclass's layout must also contain sliding_layout.
    target.sliding_layout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'sliding_layout'", PodcastSlidingUpPanelLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PodcastFragmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A subclass that calls super.unbind() a second time hits this check, because this level's
    // target is already null.
    this.target = null;

    target.sliding_layout = null;
  }
}
