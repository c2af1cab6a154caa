/*
 * Wraps an inflated fragment_dialog_folderoptions layout, exposing its root and fifteen child
 * views as typed, non-null final fields. inflate builds the view tree from the layout and hands it
 * to bind, while bind can also be called on a tree obtained elsewhere. bind resolves all fifteen
 * ids before it constructs anything, so a binding exists only when each was found. Otherwise it
 * throws a NullPointerException naming the first absent id. Every call returns a fresh,
 * independent binding.
 */
package de.miteto.owncloudnewsreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.miteto.owncloudnewsreader.R;

public final class FragmentDialogFolderoptionsBinding implements ViewBinding {
  /**
   * Top-level RelativeLayout of the tree, private and returned by getRoot; the named children
   * below all live under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once from a lookup by id in bind, so it keeps referring to
   * that same view for the binding's life.
   */
  @NonNull
  public final ProgressBar alterFolderSourceProgress;

  @NonNull
  public final MaterialButton buttonRemoveCancel;

  @NonNull
  public final MaterialButton buttonRemoveConfirm;

  @NonNull
  public final MaterialButton buttonRenameCancel;

  @NonNull
  public final MaterialButton buttonRenameConfirm;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final ImageView icMenuFoldericon;

  @NonNull
  public final ListView lvMenuList;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final RelativeLayout removeFolderDialog;

  @NonNull
  public final RelativeLayout renameFolderDialog;

  @NonNull
  public final EditText renamefolderFoldername;

  @NonNull
  public final RelativeLayout titleWrapper;

  @NonNull
  public final TextView tvDetailText;

  @NonNull
  public final TextView tvMenuTitle;

  /**
   * Only bind calls this, after all fifteen lookups succeeded, so no field is ever null.
   */
  private FragmentDialogFolderoptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar alterFolderSourceProgress, @NonNull MaterialButton buttonRemoveCancel,
      @NonNull MaterialButton buttonRemoveConfirm, @NonNull MaterialButton buttonRenameCancel,
      @NonNull MaterialButton buttonRenameConfirm, @NonNull View horizontalDivider,
      @NonNull ImageView icMenuFoldericon, @NonNull ListView lvMenuList,
      @NonNull RelativeLayout progressView, @NonNull RelativeLayout removeFolderDialog,
      @NonNull RelativeLayout renameFolderDialog, @NonNull EditText renamefolderFoldername,
      @NonNull RelativeLayout titleWrapper, @NonNull TextView tvDetailText,
      @NonNull TextView tvMenuTitle) {
    this.rootView = rootView;
    this.alterFolderSourceProgress = alterFolderSourceProgress;
    this.buttonRemoveCancel = buttonRemoveCancel;
    this.buttonRemoveConfirm = buttonRemoveConfirm;
    this.buttonRenameCancel = buttonRenameCancel;
    this.buttonRenameConfirm = buttonRenameConfirm;
    this.horizontalDivider = horizontalDivider;
    this.icMenuFoldericon = icMenuFoldericon;
    this.lvMenuList = lvMenuList;
    this.progressView = progressView;
    this.removeFolderDialog = removeFolderDialog;
    this.renameFolderDialog = renameFolderDialog;
    this.renamefolderFoldername = renamefolderFoldername;
    this.titleWrapper = titleWrapper;
    this.tvDetailText = tvDetailText;
    this.tvMenuTitle = tvMenuTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root's XML layout_ attributes produce no LayoutParams and the
   * view stays detached.
   */
  @NonNull
  public static FragmentDialogFolderoptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogFolderoptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false for attachToRoot lets the inflater create parent-typed
    // LayoutParams and leaves attaching to the flag check that follows.
    View root = inflater.inflate(R.layout.fragment_dialog_folderoptions, parent, false);
    // parent is dereferenced here, so a null parent must come with attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root RelativeLayout with all fifteen ids among its descendants; each
   * ViewBindings.findChildViewById call yields null when its id is not found.
   */
  @NonNull
  public static FragmentDialogFolderoptionsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Assigning id right before each lookup means that when a break exits this block, id holds the
    // failed lookup for the error path.
    missingId: {
      // Order follows the fields; with several ids absent, only the first in this order is
      // reported.
      id = R.id.alter_folderSource_progress;
      ProgressBar alterFolderSourceProgress = ViewBindings.findChildViewById(rootView, id);
      if (alterFolderSourceProgress == null) {
        break missingId;
      }

      id = R.id.button_remove_cancel;
      MaterialButton buttonRemoveCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemoveCancel == null) {
        break missingId;
      }

      id = R.id.button_remove_confirm;
      MaterialButton buttonRemoveConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemoveConfirm == null) {
        break missingId;
      }

      id = R.id.button_rename_cancel;
      MaterialButton buttonRenameCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonRenameCancel == null) {
        break missingId;
      }

      id = R.id.button_rename_confirm;
      MaterialButton buttonRenameConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonRenameConfirm == null) {
        break missingId;
      }

      id = R.id.horizontalDivider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      // For instance, if ic_menu_foldericon is absent while the six ids before it resolve, the
      // exception names ic_menu_foldericon even if later ids are missing too.
      id = R.id.ic_menu_foldericon;
      ImageView icMenuFoldericon = ViewBindings.findChildViewById(rootView, id);
      if (icMenuFoldericon == null) {
        break missingId;
      }

      id = R.id.lv_menu_list;
      ListView lvMenuList = ViewBindings.findChildViewById(rootView, id);
      if (lvMenuList == null) {
        break missingId;
      }

      id = R.id.progressView;
      RelativeLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.remove_folder_dialog;
      RelativeLayout removeFolderDialog = ViewBindings.findChildViewById(rootView, id);
      if (removeFolderDialog == null) {
        break missingId;
      }

      id = R.id.rename_folder_dialog;
      RelativeLayout renameFolderDialog = ViewBindings.findChildViewById(rootView, id);
      if (renameFolderDialog == null) {
        break missingId;
      }

      id = R.id.renamefolder_foldername;
      EditText renamefolderFoldername = ViewBindings.findChildViewById(rootView, id);
      if (renamefolderFoldername == null) {
        break missingId;
      }

      id = R.id.title_wrapper;
      RelativeLayout titleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (titleWrapper == null) {
        break missingId;
      }

      id = R.id.tv_detail_text;
      TextView tvDetailText = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailText == null) {
        break missingId;
      }

      id = R.id.tv_menu_title;
      TextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast fails with ClassCastException
      // when the root is not a RelativeLayout.
      return new FragmentDialogFolderoptionsBinding((RelativeLayout) rootView,
          alterFolderSourceProgress, buttonRemoveCancel, buttonRemoveConfirm, buttonRenameCancel,
          buttonRenameConfirm, horizontalDivider, icMenuFoldericon, lvMenuList, progressView,
          removeFolderDialog, renameFolderDialog, renamefolderFoldername, titleWrapper,
          tvDetailText, tvMenuTitle);
    }
    // getResourceName maps the int id back to its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers handling a layout that lacks a view must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
