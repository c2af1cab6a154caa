/*
 * Inflates or attaches to the subscription list row layout and holds typed references to its
 * expand indicator button, favicon, summary and feed-count views. Callers get an instance through
 * inflate, which builds the view tree and hands it to bind, or they call bind directly on a row
 * that is already inflated. bind checks the required children one by one and builds the object
 * only when all are found, so every public field is non-null.
 */
package de.miteto.owncloudnewsreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.miteto.owncloudnewsreader.R;

@SuppressWarnings("ALL")
public final class SubscriptionListItemBinding implements ViewBinding {
  /**
   * Root of the row; it is the same object as listItemLayout and is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imgViewExpandableIndicator;

  @NonNull
  public final ImageView imgViewFavicon;

  @NonNull
  public final LinearLayout listItemLayout;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView tVFeedsCount;

  private SubscriptionListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imgViewExpandableIndicator, @NonNull ImageView imgViewFavicon,
      @NonNull LinearLayout listItemLayout, @NonNull TextView summary,
      @NonNull TextView tVFeedsCount) {
    this.rootView = rootView;
    this.imgViewExpandableIndicator = imgViewExpandableIndicator;
    this.imgViewFavicon = imgViewFavicon;
    this.listItemLayout = listItemLayout;
    this.summary = summary;
    this.tVFeedsCount = tVFeedsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attach stays false so the inflater
    // returns the row root rather than the parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.subscription_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. For example, if the favicon is found but summary is not, the exception carries the
    // resource name for summary.
    missingId: {
      id = R.id.img_View_expandable_indicator;
      ImageButton imgViewExpandableIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgViewExpandableIndicator == null) {
        break missingId;
      }

      id = R.id.img_view_favicon;
      ImageView imgViewFavicon = ViewBindings.findChildViewById(rootView, id);
      if (imgViewFavicon == null) {
        break missingId;
      }

      // The row root itself is the list item layout, so it needs no lookup or null check; a root
      // that is not a LinearLayout fails here with ClassCastException.
      LinearLayout listItemLayout = (LinearLayout) rootView;

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.tV_feedsCount;
      TextView tVFeedsCount = ViewBindings.findChildViewById(rootView, id);
      if (tVFeedsCount == null) {
        break missingId;
      }

      return new SubscriptionListItemBinding((LinearLayout) rootView, imgViewExpandableIndicator,
          imgViewFavicon, listItemLayout, summary, tVFeedsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
