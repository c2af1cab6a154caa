/*
 * Wraps a LinearLayout row that embeds a full thumbnail row alongside a WebView for the body. bind
 * finds the embedded row by id and hands it to the thumbnail binding's bind, which checks all nine
 * of that row's children before this class looks for the WebView. Any missing view, whether outer
 * or inner, ends binding with a NullPointerException naming its id.
 */
package de.miteto.owncloudnewsreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.miteto.owncloudnewsreader.R;

public final class SubscriptionDetailListItemWebLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding: its getRoot is the embedded row, and its fields are that row's views.
   */
  @NonNull
  public final SubscriptionDetailListItemThumbnailBinding layoutThumbnail;

  @NonNull
  public final WebView webViewBody;

  private SubscriptionDetailListItemWebLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SubscriptionDetailListItemThumbnailBinding layoutThumbnail,
      @NonNull WebView webViewBody) {
    this.rootView = rootView;
    this.layoutThumbnail = layoutThumbnail;
    this.webViewBody = webViewBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionDetailListItemWebLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionDetailListItemWebLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The row is added below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.subscription_detail_list_item_web_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionDetailListItemWebLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break leaves id holding the last id searched, which is the one that was not found.
    missingId: {
      id = R.id.layout_thumbnail;
      View layoutThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (layoutThumbnail == null) {
        break missingId;
      }
      // If the embedded row lacks any child, this call throws with that child's id, so the WebView
      // lookup below never runs.
      SubscriptionDetailListItemThumbnailBinding binding_layoutThumbnail = SubscriptionDetailListItemThumbnailBinding.bind(layoutThumbnail);

      id = R.id.webView_body;
      WebView webViewBody = ViewBindings.findChildViewById(rootView, id);
      if (webViewBody == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if the row's root is of another
      // type.
      return new SubscriptionDetailListItemWebLayoutBinding((LinearLayout) rootView,
          binding_layoutThumbnail, webViewBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
