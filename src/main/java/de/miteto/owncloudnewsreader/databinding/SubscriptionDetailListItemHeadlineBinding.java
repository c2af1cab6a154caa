/*
 * Wraps one inflated row layout whose root is a LinearLayout and exposes its child views as final
 * public fields, so callers can reach them without repeated lookups. Both inflate overloads lead
 * into bind. bind looks up every required child by id in a fixed order, binds the nested podcast
 * block through that block's own binding class, and only then calls the private constructor. A row
 * that lacks any required view fails at bind time with a NullPointerException naming the first
 * missing id, not later at the first use of a field. Each reference is set once and never
 * reassigned.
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

public final class SubscriptionDetailListItemHeadlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View colorLineFeed;

  @NonNull
  public final ImageView imgViewFavIcon;

  @NonNull
  public final RelativeLayout listItemHeader;

  /**
   * A nested binding, not a view: its getRoot gives the included block, and its own fields give
   * the views inside that block.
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

  private SubscriptionDetailListItemHeadlineBinding(@NonNull LinearLayout rootView,
      @NonNull View colorLineFeed, @NonNull ImageView imgViewFavIcon,
      @NonNull RelativeLayout listItemHeader,
      @NonNull SubscriptionDetailListItemPodcastWrapperBinding podcastWrapper,
      @NonNull ImageView starImageview, @NonNull TextView summary, @NonNull TextView tvItemDate,
      @NonNull TextView tvSubscription) {
    this.rootView = rootView;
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
  public static SubscriptionDetailListItemHeadlineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionDetailListItemHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it without adding the row. The add happens below only when asked, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.subscription_detail_list_item_headline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionDetailListItemHeadlineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before searching, so a break out of this block leaves id holding the
    // view that was not found. Checks run in field order, so when several views are missing only
    // the first one is reported.
    missingId: {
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
      // Binding the included block also checks that block's own children, so a gap inside it
      // throws with the inner id rather than one from this row.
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

      return new SubscriptionDetailListItemHeadlineBinding((LinearLayout) rootView, colorLineFeed,
          imgViewFavIcon, listItemHeader, binding_podcastWrapper, starImageview, summary,
          tvItemDate, tvSubscription);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package-qualified type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
