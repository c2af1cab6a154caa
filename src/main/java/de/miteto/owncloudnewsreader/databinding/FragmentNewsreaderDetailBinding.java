/*
 * Wraps the fragment_newsreader_detail layout, whose FrameLayout root holds a swipe-to-refresh
 * container, a RecyclerView, a loading bar, a floating action button, an image view and an
 * included empty-content section. inflate creates the view tree and delegates to bind, which
 * resolves each child by id in a fixed order and stops at the first one missing. The empty-content
 * section is not stored as a plain view but is passed to EmptyContentViewBinding.bind, so callers
 * reach its inner views through a nested binding.
 */
package de.miteto.owncloudnewsreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.miteto.owncloudnewsreader.R;

public final class FragmentNewsreaderDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabDoneAll;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ImageView targetDoneAll;

  /**
   * Holds the nested binding for the section found under tv_no_items_available, not that view
   * itself.
   */
  @NonNull
  public final EmptyContentViewBinding tvNoItemsAvailable;

  private FragmentNewsreaderDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabDoneAll, @NonNull RecyclerView list,
      @NonNull ProgressBar pbLoading, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ImageView targetDoneAll, @NonNull EmptyContentViewBinding tvNoItemsAvailable) {
    this.rootView = rootView;
    this.fabDoneAll = fabDoneAll;
    this.list = list;
    this.pbLoading = pbLoading;
    this.swipeRefresh = swipeRefresh;
    this.targetDoneAll = targetDoneAll;
    this.tvNoItemsAvailable = tvNoItemsAvailable;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsreaderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsreaderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects; attaching is
    // done by hand below when requested.
    View root = inflater.inflate(R.layout.fragment_newsreader_detail, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsreaderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fab_done_all;
      FloatingActionButton fabDoneAll = ViewBindings.findChildViewById(rootView, id);
      if (fabDoneAll == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.target_done_all;
      ImageView targetDoneAll = ViewBindings.findChildViewById(rootView, id);
      if (targetDoneAll == null) {
        break missingId;
      }

      id = R.id.tv_no_items_available;
      // Typed as a plain View because this id marks an included layout, whose own views are
      // resolved by the nested binding below.
      View tvNoItemsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNoItemsAvailable == null) {
        break missingId;
      }
      // Runs only after the include's root has been found, so a missing include is reported under
      // tv_no_items_available by the code after this block.
      EmptyContentViewBinding binding_tvNoItemsAvailable = EmptyContentViewBinding.bind(tvNoItemsAvailable);

      // The cast requires a FrameLayout root.
      return new FragmentNewsreaderDetailBinding((FrameLayout) rootView, fabDoneAll, list, pbLoading,
          swipeRefresh, targetDoneAll, binding_tvNoItemsAvailable);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
