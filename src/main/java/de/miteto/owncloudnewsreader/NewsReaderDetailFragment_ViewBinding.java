/*
 * Stores the loading bar, empty-state view, item list and pull-to-refresh container of a
 * NewsReaderDetailFragment after finding each one by id under the supplied root. All four lookups
 * are required, so a layout missing any id fails when binding. unbind reverses this once; a second
 * call throws.
 */
package de.miteto.owncloudnewsreader;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewsReaderDetailFragment_ViewBinding implements Unbinder {
  private NewsReaderDetailFragment target;

  @UiThread
  public NewsReaderDetailFragment_ViewBinding(NewsReaderDetailFragment target, View source) {
    this.target = target;

    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    // Kept as a plain View without a type check, so any widget with this id is accepted.
    target.tvNoItemsAvailable = Utils.findRequiredView(source, R.id.tv_no_items_available, "field 'tvNoItemsAvailable'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsReaderDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared, a later unbind call trips the null check instead of repeating the
    // cleanup.
    this.target = null;

    target.pbLoading = null;
    target.tvNoItemsAvailable = null;
    target.recyclerView = null;
    target.swipeRefresh = null;
  }
}
