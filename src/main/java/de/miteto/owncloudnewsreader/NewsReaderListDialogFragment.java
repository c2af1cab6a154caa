package de.miteto.owncloudnewsreader;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import butterknife.BindView;
import de.miteto.owncloudnewsreader.di.ApiProvider;
import javax.inject.Inject;

public class NewsReaderListDialogFragment extends DialogFragment {

    @BindView(R.id.lv_menu_list) ListView mListView;
    @BindView(R.id.folder_list) ListView mFolderList;
    @BindView(R.id.tv_menu_title) TextView tvTitle;
    @BindView(R.id.tv_menu_text) TextView tvText;
    @BindView(R.id.ic_menu_feedicon) ImageView imgTitle;
    @BindView(R.id.remove_feed_dialog) RelativeLayout mRemoveFeedDialogView;
    @BindView(R.id.rename_feed_dialog) RelativeLayout mRenameFeedDialogView;
    @BindView(R.id.move_feed_dialog) RelativeLayout mMoveFeedDialogView;
    @BindView(R.id.progressView) RelativeLayout mProgressView;
    @BindView(R.id.button_remove_confirm) Button mButtonRemoveConfirm;
    @BindView(R.id.button_remove_cancel) Button mButtonRemoveCancel;
    @BindView(R.id.button_rename_confirm) Button mButtonRenameConfirm;
    @BindView(R.id.button_rename_cancel) Button mButtonRenameCancel;
    @BindView(R.id.renamefeed_feedname) EditText mFeedName;

    @Inject ApiProvider mApi;

}
