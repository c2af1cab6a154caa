/*
 * Wraps a row layout with a LinearLayout root. Besides the header, favicon, star, summary, date,
 * subscription and color views, it adds a body text view and nests the podcast block's binding.
 * Callers either inflate the layout or pass an existing root to bind. bind resolves every id in a
 * fixed order, starting with the body, binds the podcast block, and only then constructs the
 * instance. Any missing view stops binding with a NullPointerException naming it, so every
 * constructed instance has all fields non-null.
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

public final class SubscriptionDetailListItemTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Checked first in bind, so a root without the body reports the body even if other views are
   * missing too.
   */
  @NonNull
  public final TextView body;

  /**
   * Typed as a plain View, so any view type carrying this id is accepted and needs no cast.
   */
  @NonNull
  public final View colorLineFeed;

  @NonNull
  public final ImageView imgViewFavIcon;

  @NonNull
  public final RelativeLayout listItemHeader;

  /**
   * A nested binding rather than a view: use its getRoot for the included block and its fields for
   * the views inside it.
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

  private SubscriptionDetailListItemTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView body, @NonNull View colorLineFeed, @NonNull ImageView imgViewFavIcon,
      @NonNull RelativeLayout listItemHeader,
      @NonNull SubscriptionDetailListItemPodcastWrapperBinding podcastWrapper,
      @NonNull ImageView starImageview, @NonNull TextView summary, @NonNull TextView tvItemDate,
      @NonNull TextView tvSubscription) {
    this.rootView = rootView;
    this.body = body;
    this.colorLineFeed = colorLineFeed;
    this.imgViewFavIcon = imgViewFavIcon;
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
  public static SubscriptionDetailListItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionDetailListItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The row is added afterwards when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.subscription_detail_list_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionDetailListItemTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if the summary view is absent, id equals R.id.summary at the break, and the
    // message after the block names the summary.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.color_line_feed;
      View colorLineFeed = ViewBindings.findChildViewById(rootView, id);
      if (colorLineFeed == null) {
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
      // The nested bind validates the podcast block's children and throws with the inner id if one
      // of them is missing.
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

      // Reached only after all nine lookups succeed. The root cast throws ClassCastException if
      // the row's root is not a LinearLayout.
      return new SubscriptionDetailListItemTextBinding((LinearLayout) rootView, body,
          colorLineFeed, imgViewFavIcon, listItemHeader, binding_podcastWrapper, starImageview,
          summary, tvItemDate, tvSubscription);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
