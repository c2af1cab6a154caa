/*
 * Wraps an inflated fragment_dialog_feedoptions layout and exposes its root plus twenty-two child
 * views as typed, non-null final fields. Callers either call inflate, which inflates the layout
 * and passes the result to bind, or call bind directly on a view tree they already hold. bind
 * looks up every child by id before it constructs the object, so an instance exists only when all
 * twenty-two were found. A missing id aborts with a NullPointerException naming that resource.
 * Nothing is cached or shared between instances, and each call yields a new binding over the given
 * tree.
 */
package de.miteto.owncloudnewsreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class FragmentDialogFeedoptionsBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and handed out through getRoot; bind casts the view
   * it receives to RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below points into rootView's own tree, was resolved once by id in bind, and
   * is final, so it keeps referring to the same view object for the life of the binding, even if
   * that view is later removed from the hierarchy.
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
  public final ListView folderList;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final ImageView icMenuFeedicon;

  @NonNull
  public final ListView lvMenuList;

  @NonNull
  public final RelativeLayout moveFeedDialog;

  @NonNull
  public final LinearLayout notificationFeedDialog;

  @NonNull
  public final CheckBox notificationSettingDefault;

  @NonNull
  public final CheckBox notificationSettingNone;

  @NonNull
  public final CheckBox notificationSettingUnique;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final RelativeLayout removeFeedDialog;

  @NonNull
  public final RelativeLayout renameFeedDialog;

  @NonNull
  public final EditText renamefeedFeedname;

  @NonNull
  public final RelativeLayout titleWrapper;

  @NonNull
  public final TextView tvDetailText;

  @NonNull
  public final TextView tvMenuText;

  @NonNull
  public final TextView tvMenuTitle;

  /**
   * Private, so bind is the only way to create an instance; bind calls this only after every
   * lookup succeeded, which is what backs the NonNull annotations on all fields.
   */
  private FragmentDialogFeedoptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar alterFolderSourceProgress, @NonNull MaterialButton buttonRemoveCancel,
      @NonNull MaterialButton buttonRemoveConfirm, @NonNull MaterialButton buttonRenameCancel,
      @NonNull MaterialButton buttonRenameConfirm, @NonNull ListView folderList,
      @NonNull View horizontalDivider, @NonNull ImageView icMenuFeedicon,
      @NonNull ListView lvMenuList, @NonNull RelativeLayout moveFeedDialog,
      @NonNull LinearLayout notificationFeedDialog, @NonNull CheckBox notificationSettingDefault,
      @NonNull CheckBox notificationSettingNone, @NonNull CheckBox notificationSettingUnique,
      @NonNull RelativeLayout progressView, @NonNull RelativeLayout removeFeedDialog,
      @NonNull RelativeLayout renameFeedDialog, @NonNull EditText renamefeedFeedname,
      @NonNull RelativeLayout titleWrapper, @NonNull TextView tvDetailText,
      @NonNull TextView tvMenuText, @NonNull TextView tvMenuTitle) {
    this.rootView = rootView;
    this.alterFolderSourceProgress = alterFolderSourceProgress;
    this.buttonRemoveCancel = buttonRemoveCancel;
    this.buttonRemoveConfirm = buttonRemoveConfirm;
    this.buttonRenameCancel = buttonRenameCancel;
    this.buttonRenameConfirm = buttonRenameConfirm;
    this.folderList = folderList;
    this.horizontalDivider = horizontalDivider;
    this.icMenuFeedicon = icMenuFeedicon;
    this.lvMenuList = lvMenuList;
    this.moveFeedDialog = moveFeedDialog;
    this.notificationFeedDialog = notificationFeedDialog;
    this.notificationSettingDefault = notificationSettingDefault;
    this.notificationSettingNone = notificationSettingNone;
    this.notificationSettingUnique = notificationSettingUnique;
    this.progressView = progressView;
    this.removeFeedDialog = removeFeedDialog;
    this.renameFeedDialog = renameFeedDialog;
    this.renamefeedFeedname = renamefeedFeedname;
    this.titleWrapper = titleWrapper;
    this.tvDetailText = tvDetailText;
    this.tvMenuText = tvMenuText;
    this.tvMenuTitle = tvMenuTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML have no parent type to
   * build LayoutParams for, and the root is left unattached.
   */
  @NonNull
  public static FragmentDialogFeedoptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogFeedoptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater can build LayoutParams of the parent's type for the
    // root, while attachToRoot stays false so attaching is decided by the flag check below
    // instead.
    View root = inflater.inflate(R.layout.fragment_dialog_feedoptions, parent, false);
    // Only this branch dereferences parent, so a null parent is valid only together with
    // attachToParent set to false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the layout's root RelativeLayout with all twenty-two ids somewhere
   * beneath it; each ViewBindings.findChildViewById call returns null when no view with that id is
   * found.
   */
  @NonNull
  public static FragmentDialogFeedoptionsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup break straight to the error path below; because id
    // is assigned just before each lookup, it still holds the id that failed when control leaves
    // the block.
    missingId: {
      // Lookups follow field order, which only matters when several ids are absent: just the first
      // one in this sequence is named in the exception.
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

      // Example: if the five views above are found but folder_list is absent, the break leaves id
      // equal to R.id.folder_list, and the message names that resource rather than any later
      // missing one.
      id = R.id.folder_list;
      ListView folderList = ViewBindings.findChildViewById(rootView, id);
      if (folderList == null) {
        break missingId;
      }

      id = R.id.horizontalDivider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.ic_menu_feedicon;
      ImageView icMenuFeedicon = ViewBindings.findChildViewById(rootView, id);
      if (icMenuFeedicon == null) {
        break missingId;
      }

      id = R.id.lv_menu_list;
      ListView lvMenuList = ViewBindings.findChildViewById(rootView, id);
      if (lvMenuList == null) {
        break missingId;
      }

      id = R.id.move_feed_dialog;
      RelativeLayout moveFeedDialog = ViewBindings.findChildViewById(rootView, id);
      if (moveFeedDialog == null) {
        break missingId;
      }

      id = R.id.notification_feed_dialog;
      LinearLayout notificationFeedDialog = ViewBindings.findChildViewById(rootView, id);
      if (notificationFeedDialog == null) {
        break missingId;
      }

      id = R.id.notification_setting_default;
      CheckBox notificationSettingDefault = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingDefault == null) {
        break missingId;
      }

      id = R.id.notification_setting_none;
      CheckBox notificationSettingNone = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingNone == null) {
        break missingId;
      }

      id = R.id.notification_setting_unique;
      CheckBox notificationSettingUnique = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingUnique == null) {
        break missingId;
      }

      id = R.id.progressView;
      RelativeLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.remove_feed_dialog;
      RelativeLayout removeFeedDialog = ViewBindings.findChildViewById(rootView, id);
      if (removeFeedDialog == null) {
        break missingId;
      }

      id = R.id.rename_feed_dialog;
      RelativeLayout renameFeedDialog = ViewBindings.findChildViewById(rootView, id);
      if (renameFeedDialog == null) {
        break missingId;
      }

      id = R.id.renamefeed_feedname;
      EditText renamefeedFeedname = ViewBindings.findChildViewById(rootView, id);
      if (renamefeedFeedname == null) {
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

      id = R.id.tv_menu_text;
      TextView tvMenuText = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuText == null) {
        break missingId;
      }

      id = R.id.tv_menu_title;
      TextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null; the cast throws
      // ClassCastException if the root passed in is not a RelativeLayout, even when its children
      // all matched.
      return new FragmentDialogFeedoptionsBinding((RelativeLayout) rootView,
          alterFolderSourceProgress, buttonRemoveCancel, buttonRemoveConfirm, buttonRenameCancel,
          buttonRenameConfirm, folderList, horizontalDivider, icMenuFeedicon, lvMenuList,
          moveFeedDialog, notificationFeedDialog, notificationSettingDefault, notificationSettingNone,
          notificationSettingUnique, progressView, removeFeedDialog, renameFeedDialog,
          renamefeedFeedname, titleWrapper, tvDetailText, tvMenuText, tvMenuTitle);
    }
    // Resources.getResourceName turns the numeric id into its readable package:type/entry name,
    // for example one ending in id/folder_list, so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException rather than a resource exception, so callers that want to
    // handle a layout lacking a view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
