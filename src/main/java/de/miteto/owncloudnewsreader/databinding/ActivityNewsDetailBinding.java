/*
 * Binds the news detail layout: a ViewPager, a FrameLayout for podcasts, an AnimatingProgressBar
 * and a PodcastSlidingUpPanelLayout as direct fields, plus nested bindings for the fast action bar
 * and the toolbar. inflate creates the tree from R.layout.activity_news_detail and passes its root
 * to bind. bind looks up each id in order and throws a NullPointerException naming the first view
 * not found; the binding is built only when all are present.
 */
package de.miteto.owncloudnewsreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import de.miteto.owncloudnewsreader.R;
import de.miteto.owncloudnewsreader.view.AnimatingProgressBar;
import de.miteto.owncloudnewsreader.view.PodcastSlidingUpPanelLayout;

public final class ActivityNewsDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding for the fast action bar, so its buttons are reached through this field rather
   * than by id.
   */
  @NonNull
  public final WidgetFastactionsDetailviewBinding faDetailBar;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final FrameLayout podcastFrame;

  @NonNull
  public final AnimatingProgressBar progressIndicator;

  @NonNull
  public final PodcastSlidingUpPanelLayout slidingLayout;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  private ActivityNewsDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull WidgetFastactionsDetailviewBinding faDetailBar, @NonNull ViewPager pager,
      @NonNull FrameLayout podcastFrame, @NonNull AnimatingProgressBar progressIndicator,
      @NonNull PodcastSlidingUpPanelLayout slidingLayout,
      @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.faDetailBar = faDetailBar;
    this.pager = pager;
    this.podcastFrame = podcastFrame;
    this.progressIndicator = progressIndicator;
    this.slidingLayout = slidingLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout's root rather than the parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // On a null lookup the break leaves id set to the failing id, and the code after this block
    // reports it.
    missingId: {
      id = R.id.fa_detail_bar;
      View faDetailBar = ViewBindings.findChildViewById(rootView, id);
      if (faDetailBar == null) {
        break missingId;
      }
      // Bound at once, before the remaining lookups, so the bar's inner views are resolved even
      // though a later lookup may still fail.
      WidgetFastactionsDetailviewBinding binding_faDetailBar = WidgetFastactionsDetailviewBinding.bind(faDetailBar);

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.podcast_frame;
      FrameLayout podcastFrame = ViewBindings.findChildViewById(rootView, id);
      if (podcastFrame == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      AnimatingProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.sliding_layout;
      PodcastSlidingUpPanelLayout slidingLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Wraps the toolbar child in its own binding, as done for the fast action bar above.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      // The cast assumes the layout's root is a CoordinatorLayout, otherwise ClassCastException is
      // thrown.
      return new ActivityNewsDetailBinding((CoordinatorLayout) rootView, binding_faDetailBar, pager,
          podcastFrame, progressIndicator, slidingLayout, binding_toolbarLayout);
    }
    // getResourceName gives the package:id/entry form of the failed id, so the message names the
    // view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
