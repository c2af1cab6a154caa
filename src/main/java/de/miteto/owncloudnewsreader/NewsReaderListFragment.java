package de.miteto.owncloudnewsreader;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import butterknife.BindView;
import butterknife.ButterKnife;
import de.miteto.owncloudnewsreader.adapter.SubscriptionExpandableListAdapter;
import de.miteto.owncloudnewsreader.adapter.SubscriptionExpandableListAdapter.Entry;
import de.miteto.owncloudnewsreader.database.DatabaseConnectionOrm;
import de.miteto.owncloudnewsreader.database.model.Feed;
import de.miteto.owncloudnewsreader.database.model.Folder;
import de.miteto.owncloudnewsreader.di.ApiProvider;
import de.miteto.owncloudnewsreader.events.ReloadDrawerEvent;
import de.miteto.owncloudnewsreader.events.SyncFinishedEvent;
import de.miteto.owncloudnewsreader.events.SyncStartedEvent;
import de.miteto.owncloudnewsreader.helper.GlideApp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.inject.Inject;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static de.miteto.owncloudnewsreader.database.DatabaseConnectionOrm.LIST_ALL_UNREAD;
import static de.miteto.owncloudnewsreader.database.DatabaseConnectionOrm.LIST_FEED;
import static de.miteto.owncloudnewsreader.database.DatabaseConnectionOrm.LIST_FOLDER;
import static de.miteto.owncloudnewsreader.database.DatabaseConnectionOrm.LIST_STARRED;

public class NewsReaderListFragment extends Fragment {

    @BindView(R.id.expandableListView) ExpandableListView eListView;
    @BindView(R.id.urlTextView) TextView urlTextView;
    @BindView(R.id.userTextView) TextView userTextView;
    @BindView(R.id.header_view) ViewGroup headerView;
    @BindView(R.id.header_logo) ImageView headerLogo;
    @BindView(R.id.header_logo_progress) View headerLogoProgress;

    @Inject ApiProvider mApi;
    @Inject SharedPreferences mPrefs;

    private DatabaseConnectionOrm mDb;
    private SubscriptionExpandableListAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((NewsReaderApplication) requireActivity().getApplication()).getAppComponent().injectFragment(this);
        super.onCreate(savedInstanceState);
        mDb = new DatabaseConnectionOrm(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_newsreader_list, container, false);
        ButterKnife.bind(this, view);
        mAdapter = new SubscriptionExpandableListAdapter(GlideApp.with(this), eListView);
        eListView.setAdapter(mAdapter);
        eListView.setOnGroupClickListener((parent, v, group, id) -> select(mAdapter.getGroup(group)));
        eListView.setOnChildClickListener((parent, v, group, child, id) -> select(mAdapter.getChild(group, child)));
        eListView.setOnItemLongClickListener((parent, v, position, id) -> {
            long packed = eListView.getExpandableListPosition(position);
            int group = ExpandableListView.getPackedPositionGroup(packed);
            return showOptions(ExpandableListView.getPackedPositionType(packed) == ExpandableListView.PACKED_POSITION_TYPE_CHILD
                    ? mAdapter.getChild(group, ExpandableListView.getPackedPositionChild(packed))
                    : mAdapter.getGroup(group));
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncStarted(SyncStartedEvent event) {
        headerLogoProgress.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncFinished(SyncFinishedEvent event) {
        headerLogoProgress.setVisibility(View.INVISIBLE);
        reload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReloadDrawer(ReloadDrawerEvent event) {
        reload();
    }

    /** Reads the account and the entries with their unread counts from the database. */
    private void reload() {
        urlTextView.setText(mPrefs.getString(SettingsActivity.EDT_OWNCLOUDROOTPATH_STRING, null));
        userTextView.setText(mPrefs.getString(SettingsActivity.EDT_USERNAME_STRING, null));

        Map<Long, Integer> unread = mDb.getUnreadCountPerFeed();
        long allUnread = 0;
        for (int count : unread.values()) {
            allUnread += count;
        }
        List<Entry> groups = new ArrayList<>();
        groups.add(new Entry(LIST_ALL_UNREAD, 0, getString(R.string.all_unread_items), null, allUnread));
        groups.add(new Entry(LIST_STARRED, 0, getString(R.string.starred_items), null, mDb.getStarredItemCount()));

        Map<Long, List<Entry>> feedsOfFolder = new HashMap<>();
        List<Entry> feedsWithoutFolder = new ArrayList<>();
        for (Feed feed : mDb.getListOfFeeds()) {
            Integer count = unread.get(feed.getId());
            Entry entry = new Entry(LIST_FEED, feed.getId(), feed.getFeedTitle(), feed.getFaviconUrl(),
                    count == null ? 0 : count);
            if (feed.getFolderId() == null) {
                feedsWithoutFolder.add(entry);
            } else {
                if (!feedsOfFolder.containsKey(feed.getFolderId())) {
                    feedsOfFolder.put(feed.getFolderId(), new ArrayList<>());
                }
                feedsOfFolder.get(feed.getFolderId()).add(entry);
            }
        }
        for (Folder folder : mDb.getListOfFolders()) {
            List<Entry> feeds = feedsOfFolder.containsKey(folder.getId()) ? feedsOfFolder.get(folder.getId()) : new ArrayList<>();
            long count = 0;
            for (Entry feed : feeds) {
                count += feed.count;
            }
            Entry entry = new Entry(LIST_FOLDER, folder.getId(), folder.getLabel(), null, count);
            entry.children.addAll(feeds);
            groups.add(entry);
        }
        groups.addAll(feedsWithoutFolder);
        mAdapter.setGroups(groups);
    }

    private boolean select(Entry entry) {
        ((NewsReaderListActivity) requireActivity()).onListSelected(entry.listType, entry.id, entry.title);
        return true;
    }

    /** Long-press: the feed options dialog for a feed, the folder options dialog for a folder. */
    private boolean showOptions(Entry entry) {
        DialogFragment dialog;
        if (entry.listType == LIST_FEED) {
            dialog = NewsReaderListDialogFragment.newInstance(entry.id, entry.title, entry.iconUrl);
        } else if (entry.listType == LIST_FOLDER) {
            dialog = FolderOptionsDialogFragment.newInstance(entry.id, entry.title);
        } else {
            return false;
        }
        dialog.show(getParentFragmentManager(), "options");
        return true;
    }
}
