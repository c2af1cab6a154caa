/*
 * Wraps an inflated fragment_dialog_image layout, exposing its RelativeLayout root and five child
 * views as non-null final fields. inflate creates the tree and passes it to bind. bind finds all
 * five ids first and then builds the binding, or throws a NullPointerException naming the first
 * missing id.
 */
package de.miteto.owncloudnewsreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.miteto.owncloudnewsreader.R;

public final class FragmentDialogImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icMenuGallery;

  @NonNull
  public final ListView icMenuItemList;

  @NonNull
  public final TextView icMenuItemText;

  @NonNull
  public final TextView icMenuTitle;

  @NonNull
  public final RelativeLayout titleWrapper;

  private FragmentDialogImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icMenuGallery, @NonNull ListView icMenuItemList,
      @NonNull TextView icMenuItemText, @NonNull TextView icMenuTitle,
      @NonNull RelativeLayout titleWrapper) {
    this.rootView = rootView;
    this.icMenuGallery = icMenuGallery;
    this.icMenuItemList = icMenuItemList;
    this.icMenuItemText = icMenuItemText;
    this.icMenuTitle = icMenuTitle;
    this.titleWrapper = titleWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from its XML layout_ attributes
   * and is not attached.
   */
  @NonNull
  public static FragmentDialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_image, parent, false);
    // Only this branch uses parent, so passing null requires attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogImageBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the id that was
    // not found.
    missingId: {
      // With several ids absent, the first in this order is the one reported; for example, if
      // ic_menu_gallery resolves but ic_menu_item_list does not, the message names
      // ic_menu_item_list.
      id = R.id.ic_menu_gallery;
      ImageView icMenuGallery = ViewBindings.findChildViewById(rootView, id);
      if (icMenuGallery == null) {
        break missingId;
      }

      id = R.id.ic_menu_item_list;
      ListView icMenuItemList = ViewBindings.findChildViewById(rootView, id);
      if (icMenuItemList == null) {
        break missingId;
      }

      id = R.id.ic_menu_item_text;
      TextView icMenuItemText = ViewBindings.findChildViewById(rootView, id);
      if (icMenuItemText == null) {
        break missingId;
      }

      id = R.id.ic_menu_title;
      TextView icMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (icMenuTitle == null) {
        break missingId;
      }

      id = R.id.title_wrapper;
      RelativeLayout titleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (titleWrapper == null) {
        break missingId;
      }

      // Reached only when all five were found; casting the root throws ClassCastException if it is
      // not a RelativeLayout.
      return new FragmentDialogImageBinding((RelativeLayout) rootView, icMenuGallery, icMenuItemList,
          icMenuItemText, icMenuTitle, titleWrapper);
    }
    // getResourceName gives the readable package:type/entry form of the missing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
