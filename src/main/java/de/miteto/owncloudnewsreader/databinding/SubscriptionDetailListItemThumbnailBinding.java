/*
 * Wraps a row layout with a LinearLayout root that shows a thumbnail image together with body,
 * summary, date and subscription text, a favicon, a star image and the nested podcast block. It is
 * bound directly and also from the web-layout binding, which embeds this whole row. bind resolves
 * the nine required children in a fixed order, starting with the body, and binds the podcast block
 * through its own class. If any child is missing, bind throws a NullPointerException naming the
 * first absent id, so no partly filled instance is ever built.
 */
package de.miteto.owncloudnewsreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.miteto.owncloudnewsreader.R;

public final class SubscriptionDetailListItemThumbnailBinding implements ViewBinding {
  /**
   * The root returned by getRoot. bind casts the passed view to LinearLayout, so a root of any
   * other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView imgViewFavIcon;

  @NonNull
  public final ImageView imgViewThumbnail;

  /**
   * Found by id as a RelativeLayout under the root, unlike the thumbnail-headline row, where the
   * header is the root itself.
   */
  @NonNull
  public final RelativeLayout listItemHeader;

  /**
   * A binding, not a view: its getRoot is the included block, and its fields reach that block's
   * views.
   */
  @NonNull
  public final SubscriptionDetailListItemPodcastWrapperBinding podcastWrapper;

  @NonNull
  public final ImageView starImageview;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final TextView tvSubscription;

  private SubscriptionDetailListItemThumbnailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView body, @NonNull ImageView imgViewFavIcon,
      @NonNull ImageView imgViewThumbnail, @NonNull RelativeLayout listItemHeader,
      @NonNull SubscriptionDetailListItemPodcastWrapperBinding podcastWrapper,
      @NonNull ImageView starImageview, @NonNull TextView summary, @NonNull TextView tvItemDate,
      @NonNull TextView tvSubscription) {
    this.rootView = rootView;
    this.body = body;
    this.imgViewFavIcon = imgViewFavIcon;
    this.imgViewThumbnail = imgViewThumbnail;
    this.listItemHeader = listItemHeader;
    this.podcastWrapper = podcastWrapper;
    this.starImageview = starImageview;
    this.summary = summary;
    this.tvItemDate = tvItemDate;
    this.tvSubscription = tvSubscription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionDetailListItemThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionDetailListItemThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent only shapes the layout params. It is added
    // afterwards when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.subscription_detail_list_item_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionDetailListItemThumbnailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search, so whichever lookup returns null leaves its own id for the
    // message after the block.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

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

      id = R.id.list_item_header;
      RelativeLayout listItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (listItemHeader == null) {
        break missingId;
      }

      id = R.id.podcast_wrapper;
      View podcastWrapper = ViewBindings.findChildViewById(rootView, id);
      if (podcastWrapper == null) {
        break missingId;
      }
      // This nested bind can itself throw if the podcast block lacks one of its children; the
      // message then names the inner id.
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

      id = R.id.tv_item_date;
      TextView tvItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDate == null) {
        break missingId;
      }

      id = R.id.tv_subscription;
      TextView tvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscription == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new SubscriptionDetailListItemThumbnailBinding((LinearLayout) rootView, body,
          imgViewFavIcon, imgViewThumbnail, listItemHeader, binding_podcastWrapper, starImageview,
          summary, tvItemDate, tvSubscription);
    }
    // Only a break reaches here. The numeric id becomes a readable resource name in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
