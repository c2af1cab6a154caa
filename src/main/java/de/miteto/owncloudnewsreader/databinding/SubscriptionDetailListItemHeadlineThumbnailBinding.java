/*
 * Wraps a row layout whose root is a ConstraintLayout and exposes a favicon, a thumbnail image, a
 * star image, two text views and the nested podcast block as final fields. inflate builds the view
 * and hands it to bind. bind resolves each child id in turn, binds the podcast block through its
 * own class, and only then builds the instance. Unlike the other row bindings shown, the header
 * field here is the root itself, and this row has no date view or color strip view. Any missing
 * child stops binding with a NullPointerException naming its id.
 */
package de.miteto.owncloudnewsreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.miteto.owncloudnewsreader.R;

public final class SubscriptionDetailListItemHeadlineThumbnailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgViewFavIcon;

  @NonNull
  public final ImageView imgViewThumbnail;

  /**
   * The same object as rootView: bind assigns the one root to both fields, so header and root
   * always refer to a single view.
   */
  @NonNull
  public final ConstraintLayout listItemHeader;

  @NonNull
  public final SubscriptionDetailListItemPodcastWrapperBinding podcastWrapper;

  @NonNull
  public final ImageView starImageview;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView tvSubscription;

  private SubscriptionDetailListItemHeadlineThumbnailBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView imgViewFavIcon,
      @NonNull ImageView imgViewThumbnail, @NonNull ConstraintLayout listItemHeader,
      @NonNull SubscriptionDetailListItemPodcastWrapperBinding podcastWrapper,
      @NonNull ImageView starImageview, @NonNull TextView summary,
      @NonNull TextView tvSubscription) {
    this.rootView = rootView;
    this.imgViewFavIcon = imgViewFavIcon;
    this.imgViewThumbnail = imgViewThumbnail;
    this.listItemHeader = listItemHeader;
    this.podcastWrapper = podcastWrapper;
    this.starImageview = starImageview;
    this.summary = summary;
    this.tvSubscription = tvSubscription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionDetailListItemHeadlineThumbnailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionDetailListItemHeadlineThumbnailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The row is attached below only when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.subscription_detail_list_item_headline_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionDetailListItemHeadlineThumbnailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // On any null lookup, the break leaves id set to the id just searched, and the code after the
    // block reports that id.
    missingId: {
      id = R.id.imgViewFavIcon;
      ImageView imgViewFavIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgViewFavIcon == null) {
        break missingId;
      }

      id = R.id.imgViewThumbnail;
      ImageView imgViewThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgViewThumbnail == null) {
        break missingId;
      }

      // No lookup and no null check are needed because the header is the root. The cast throws
      // ClassCastException if bind receives a root that is not a ConstraintLayout.
      ConstraintLayout listItemHeader = (ConstraintLayout) rootView;

      id = R.id.podcast_wrapper;
      View podcastWrapper = ViewBindings.findChildViewById(rootView, id);
      if (podcastWrapper == null) {
        break missingId;
      }
      // The nested bind checks the podcast block's own children and throws with the inner missing
      // id if one of them is absent.
      SubscriptionDetailListItemPodcastWrapperBinding binding_podcastWrapper = SubscriptionDetailListItemPodcastWrapperBinding.bind(podcastWrapper);

      id = R.id.star_imageview;
      ImageView starImageview = ViewBindings.findChildViewById(rootView, id);
      if (starImageview == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.tv_subscription;
      TextView tvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscription == null) {
        break missingId;
      }

      return new SubscriptionDetailListItemHeadlineThumbnailBinding((ConstraintLayout) rootView,
          imgViewFavIcon, imgViewThumbnail, listItemHeader, binding_podcastWrapper, starImageview,
          summary, tvSubscription);
    }
    // Only a break reaches this point. The numeric id is turned into its resource name so the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
