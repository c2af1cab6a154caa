/*
 * Fills fourteen fields of a NewsReaderListDialogFragment: two lists, the title text and icon,
 * three dialog panels, a progress panel, four buttons and a name-edit field. Each one is found by
 * id under the given root with a required, typed lookup. No click listeners are installed here;
 * this binding only assigns fields. unbind nulls all fourteen fields and throws if run a second
 * time.
 */
package de.miteto.owncloudnewsreader;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewsReaderListDialogFragment_ViewBinding implements Unbinder {
  private NewsReaderListDialogFragment target;

  @UiThread
  public NewsReaderListDialogFragment_ViewBinding(NewsReaderListDialogFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_menu_list, "field 'mListView'", ListView.class);
    target.mFolderList = Utils.findRequiredViewAsType(source, R.id.folder_list, "field 'mFolderList'", ListView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_menu_title, "field 'tvTitle'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_menu_text, "field 'tvText'", TextView.class);
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.ic_menu_feedicon, "field 'imgTitle'", ImageView.class);
    // The remove, rename and move panels are all required, so the single layout must contain all
    // three at once.
    target.mRemoveFeedDialogView = Utils.findRequiredViewAsType(source, R.id.remove_feed_dialog, "field 'mRemoveFeedDialogView'", RelativeLayout.class);
    target.mRenameFeedDialogView = Utils.findRequiredViewAsType(source, R.id.rename_feed_dialog, "field 'mRenameFeedDialogView'", RelativeLayout.class);
    target.mMoveFeedDialogView = Utils.findRequiredViewAsType(source, R.id.move_feed_dialog, "field 'mMoveFeedDialogView'", RelativeLayout.class);
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'mProgressView'", RelativeLayout.class);
    // Only the remove and rename panels have buttons bound here; nothing from the move panel is
    // bound except the panel itself.
    target.mButtonRemoveConfirm = Utils.findRequiredViewAsType(source, R.id.button_remove_confirm, "field 'mButtonRemoveConfirm'", Button.class);
    target.mButtonRemoveCancel = Utils.findRequiredViewAsType(source, R.id.button_remove_cancel, "field 'mButtonRemoveCancel'", Button.class);
    target.mButtonRenameConfirm = Utils.findRequiredViewAsType(source, R.id.button_rename_confirm, "field 'mButtonRenameConfirm'", Button.class);
    target.mButtonRenameCancel = Utils.findRequiredViewAsType(source, R.id.button_rename_cancel, "field 'mButtonRenameCancel'", Button.class);
    target.mFeedName = Utils.findRequiredViewAsType(source, R.id.renamefeed_feedname, "field 'mFeedName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsReaderListDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes a repeated unbind throw instead of silently running again.
    this.target = null;

    target.mListView = null;
    target.mFolderList = null;
    target.tvTitle = null;
    target.tvText = null;
    target.imgTitle = null;
    target.mRemoveFeedDialogView = null;
    target.mRenameFeedDialogView = null;
    target.mMoveFeedDialogView = null;
    target.mProgressView = null;
    target.mButtonRemoveConfirm = null;
    target.mButtonRemoveCancel = null;
    target.mButtonRenameConfirm = null;
    target.mButtonRenameCancel = null;
    target.mFeedName = null;
  }
}
