/*
 * Binds subscription_detail_list_item_card_view, a layout whose root is a CardView. inflate
 * creates the card and bind resolves ten views under it. One of them, podcast_wrapper, is not
 * stored as a View but handed to SubscriptionDetailListItemPodcastWrapperBinding.bind, so its
 * children are reached through a nested binding. The root fills two slots, rootView and
 * scrapTrailerContainer. A missing ID aborts construction with a NullPointerException naming it.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.miteto.owncloudnewsreader.R;

public final class SubscriptionDetailListItemCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView body;

  /**
   * Declared as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View colorLineFeed;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgViewFavIcon;

  @NonNull
  public final RelativeLayout listItemHeader;

  /**
   * A nested binding rather than a view. The wrapper's own root is reached through
   * podcastWrapper.getRoot().
   */
  @NonNull
  public final SubscriptionDetailListItemPodcastWrapperBinding podcastWrapper;

  /**
   * Same object as getRoot(): bind assigns the root CardView here instead of searching for it.
   */
  @NonNull
  public final CardView scrapTrailerContainer;

  @NonNull
  public final ImageView starImageview;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final TextView tvSubscription;

  private SubscriptionDetailListItemCardViewBinding(@NonNull CardView rootView,
      @NonNull TextView body, @NonNull View colorLineFeed, @NonNull LinearLayout container,
      @NonNull ImageView imgViewFavIcon, @NonNull RelativeLayout listItemHeader,
      @NonNull SubscriptionDetailListItemPodcastWrapperBinding podcastWrapper,
      @NonNull CardView scrapTrailerContainer, @NonNull ImageView starImageview,
      @NonNull TextView summary, @NonNull TextView tvItemDate, @NonNull TextView tvSubscription) {
    this.rootView = rootView;
    this.body = body;
    this.colorLineFeed = colorLineFeed;
    this.container = container;
    this.imgViewFavIcon = imgViewFavIcon;
    this.listItemHeader = listItemHeader;
    this.podcastWrapper = podcastWrapper;
    this.scrapTrailerContainer = scrapTrailerContainer;
    this.starImageview = starImageview;
    this.summary = summary;
    this.tvItemDate = tvItemDate;
    this.tvSubscription = tvSubscription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionDetailListItemCardViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionDetailListItemCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the CardView itself is returned. The parent only provides layout
    // params, and adding happens below when requested.
    View root = inflater.inflate(R.layout.subscription_detail_list_item_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionDetailListItemCardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.color_line_feed;
      // Unlike the other lookups, no narrower class is required, since the target type is View.
      View colorLineFeed = ViewBindings.findChildViewById(rootView, id);
      if (colorLineFeed == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imgViewFavIcon;
      ImageView imgViewFavIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgViewFavIcon == null) {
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
      // Runs before the remaining lookups. Any exception thrown by the nested bind propagates
      // directly and never reaches the throw below, and id is not updated for the wrapper's
      // children.
      SubscriptionDetailListItemPodcastWrapperBinding binding_podcastWrapper = SubscriptionDetailListItemPodcastWrapperBinding.bind(podcastWrapper);

      // findChildViewById never matches the root, so the root is cast instead. This throws
      // ClassCastException if the layout root is not a CardView.
      CardView scrapTrailerContainer = (CardView) rootView;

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

      // Reached only after all ten lookups and the nested bind succeed. The root CardView is
      // passed twice, as rootView and as scrapTrailerContainer.
      return new SubscriptionDetailListItemCardViewBinding((CardView) rootView, body,
          colorLineFeed, container, imgViewFavIcon, listItemHeader, binding_podcastWrapper,
          scrapTrailerContainer, starImageview, summary, tvItemDate, tvSubscription);
    }
    // Only a break leads here. id then holds the failed lookup's ID, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
