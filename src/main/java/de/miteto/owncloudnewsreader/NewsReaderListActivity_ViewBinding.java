/*
 * Adds the toolbar and drawer bindings for NewsReaderListActivity on top of the parent's
 * sliding-layout binding. The parent binds first, and unbind clears this level before calling
 * super.unbind().
 */
package de.miteto.owncloudnewsreader;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.Utils;

public class NewsReaderListActivity_ViewBinding extends PodcastFragmentActivity_ViewBinding {
  private NewsReaderListActivity target;

  @UiThread
  public NewsReaderListActivity_ViewBinding(NewsReaderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsReaderListActivity_ViewBinding(NewsReaderListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // An optional lookup: if the layout has no drawer_layout, the field is set to null instead of
    // raising an error, so code that uses drawerLayout must allow for null.
    target.drawerLayout = Utils.findOptionalViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsReaderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.drawerLayout = null;

    super.unbind();
  }
}
