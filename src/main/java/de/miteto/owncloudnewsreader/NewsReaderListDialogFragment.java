package de.miteto.owncloudnewsreader;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import butterknife.BindView;
import butterknife.ButterKnife;
import de.miteto.owncloudnewsreader.database.DatabaseConnectionOrm;
import de.miteto.owncloudnewsreader.database.model.Feed;
import de.miteto.owncloudnewsreader.database.model.FeedDao;
import de.miteto.owncloudnewsreader.database.model.Folder;
import de.miteto.owncloudnewsreader.di.ApiProvider;
import de.miteto.owncloudnewsreader.helper.GlideApp;
import de.miteto.owncloudnewsreader.helper.ServerCall;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.inject.Inject;

/** A feed's options: rename, remove, move to another folder. */
public class NewsReaderListDialogFragment extends DialogFragment {

    private static final String ARG_FEED_ID = "feed_id";
    private static final String ARG_TITLE = "title";
    private static final String ARG_ICON_URL = "icon_url";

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

    private long mFeedId;
    private DatabaseConnectionOrm mDb;

    public static NewsReaderListDialogFragment newInstance(long feedId, String title, String iconUrl) {
        NewsReaderListDialogFragment fragment = new NewsReaderListDialogFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_FEED_ID, feedId);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_ICON_URL, iconUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ((NewsReaderApplication) requireActivity().getApplication()).getAppComponent().injectFragment(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_feedoptions, container, false);
        ButterKnife.bind(this, view);
        mDb = new DatabaseConnectionOrm(requireContext());
        mFeedId = requireArguments().getLong(ARG_FEED_ID);
        String title = requireArguments().getString(ARG_TITLE);
        tvTitle.setText(title);
        GlideApp.with(this).load(requireArguments().getString(ARG_ICON_URL))
                .placeholder(R.drawable.ic_feed).into(imgTitle);

        mListView.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.fragment_dialog_listviewitem, R.id.text1,
                new String[] { getString(R.string.rename), getString(R.string.remove), getString(R.string.move) }));
        mListView.setOnItemClickListener((parent, v, position, id) -> {
            if (position == 0) {
                mFeedName.setText(title);
                show(mRenameFeedDialogView);
            } else if (position == 1) {
                show(mRemoveFeedDialogView);
            } else {
                showFolders();
            }
        });
        mButtonRemoveCancel.setOnClickListener(v -> dismiss());
        mButtonRenameCancel.setOnClickListener(v -> dismiss());
        mButtonRemoveConfirm.setOnClickListener(v -> {
            show(mProgressView);
            ServerCall.runAndDismiss(this, mApi.getAPI().deleteFeed(mFeedId), r -> mDb.removeFeedById(mFeedId));
        });
        mButtonRenameConfirm.setOnClickListener(v -> rename());
        return view;
    }

    /** Shows one of the panels (or the progress view) in place of the others. */
    private void show(View panel) {
        for (View v : new View[] { mListView, mRemoveFeedDialogView, mRenameFeedDialogView, mMoveFeedDialogView, mProgressView }) {
            v.setVisibility(v == panel ? View.VISIBLE : View.GONE);
        }
    }

    private void rename() {
        String name = mFeedName.getText().toString().trim();
        if (name.isEmpty()) {
            mFeedName.setError(getString(R.string.error_field_required));
            return;
        }
        show(mProgressView);
        ServerCall.runAndDismiss(this, mApi.getAPI().renameFeed(mFeedId, Collections.singletonMap("feedTitle", name)), r -> {
            FeedDao dao = mDb.getDaoSession().getFeedDao();
            Feed feed = dao.load(mFeedId);
            if (feed != null) {
                feed.setFeedTitle(name);
                dao.update(feed);
            }
        });
    }

    private void showFolders() {
        List<Folder> folders = mDb.getListOfFolders();
        List<String> names = new ArrayList<>();
        names.add(getString(R.string.no_folder));
        for (Folder folder : folders) {
            names.add(folder.getLabel());
        }
        mFolderList.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.fragment_dialog_listviewitem, R.id.text1, names));
        mFolderList.setOnItemClickListener((parent, v, position, id) -> {
            Long folderId = position == 0 ? null : folders.get(position - 1).getId();
            show(mProgressView);
            ServerCall.runAndDismiss(this, mApi.getAPI().moveFeed(mFeedId,
                    Collections.singletonMap("folderId", folderId == null ? 0L : folderId)), r -> {
                FeedDao dao = mDb.getDaoSession().getFeedDao();
                Feed feed = dao.load(mFeedId);
                if (feed != null) {
                    feed.setFolderId(folderId);
                    dao.update(feed);
                }
            });
        });
        show(mMoveFeedDialogView);
    }
}
