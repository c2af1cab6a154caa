/*
 * Binds the subscription list sub-item layout: inflate builds the tree and passes its root to
 * bind, which looks up the favicon, summary and unread-count views and throws if any is absent.
 * The returned object keeps those references, so the row can be filled without further view
 * searches.
 */
package de.miteto.owncloudnewsreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.miteto.owncloudnewsreader.R;

@SuppressWarnings("ALL")
public final class SubscriptionListSubItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iVFavicon;

  @NonNull
  public final LinearLayout listItemLayout;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView tvUnreadCount;

  private SubscriptionListSubItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iVFavicon, @NonNull LinearLayout listItemLayout,
      @NonNull TextView summary, @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.iVFavicon = iVFavicon;
    this.listItemLayout = listItemLayout;
    this.summary = summary;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionListSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionListSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attach false the inflater returns the sub-item
    // root itself, which is added by hand when requested.
    View root = inflater.inflate(R.layout.subscription_list_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionListSubItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the id of the missing view.
    missingId: {
      id = R.id.iVFavicon;
      ImageView iVFavicon = ViewBindings.findChildViewById(rootView, id);
      if (iVFavicon == null) {
        break missingId;
      }

      // This field has no id of its own: the root is the layout, so it is reused through a cast.
      LinearLayout listItemLayout = (LinearLayout) rootView;

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.tv_unreadCount;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      return new SubscriptionListSubItemBinding((LinearLayout) rootView, iVFavicon, listItemLayout,
          summary, tvUnreadCount);
    }
    // getResourceName yields the full package:id/name form, so a missing unread counter is
    // reported by its tv_unreadCount entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
