package de.miteto.owncloudnewsreader;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.BindView;
import butterknife.ButterKnife;
import de.miteto.owncloudnewsreader.adapter.NewsListRecyclerAdapter;
import de.miteto.owncloudnewsreader.authentication.AccountGeneral;
import de.miteto.owncloudnewsreader.database.DatabaseConnectionOrm;
import de.miteto.owncloudnewsreader.database.model.RssItem;
import de.miteto.owncloudnewsreader.events.ReloadDrawerEvent;
import de.miteto.owncloudnewsreader.events.SyncFinishedEvent;
import de.miteto.owncloudnewsreader.helper.GlideApp;
import de.miteto.owncloudnewsreader.helper.PostDelayHandler;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsReaderDetailFragment extends Fragment implements NewsListRecyclerAdapter.Listener {

    private static final String LIST_TYPE = "LIST_TYPE";
    private static final String LIST_ID = "LIST_ID";

    @BindView(R.id.pb_loading) ProgressBar pbLoading;
    @BindView(R.id.list) RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh) SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tv_no_items_available) View tvNoItemsAvailable;

    @Inject SharedPreferences mPrefs;
    @Inject public PostDelayHandler mPostDelayHandler;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private DatabaseConnectionOrm mDb;
    private NewsListRecyclerAdapter mAdapter;
    private int mListType = DatabaseConnectionOrm.LIST_ALL_UNREAD;
    private long mListId;
    private int mLoadCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((NewsReaderApplication) requireActivity().getApplication()).getAppComponent().injectFragment(this);
        super.onCreate(savedInstanceState);
        mDb = new DatabaseConnectionOrm(requireContext());
        if (savedInstanceState != null) {
            mListType = savedInstanceState.getInt(LIST_TYPE);
            mListId = savedInstanceState.getLong(LIST_ID);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(LIST_TYPE, mListType);
        outState.putLong(LIST_ID, mListId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_newsreader_detail, container, false);
        ButterKnife.bind(this, view);
        mAdapter = new NewsListRecyclerAdapter(GlideApp.with(this), this);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // Only the user's scrolling down: a new list or a reload also reports a scroll of 0.
                if (dy > 0 && mPrefs.getBoolean(SettingsActivity.CB_MARK_AS_READ_WHILE_SCROLLING_STRING, false)) {
                    int first = ((LinearLayoutManager) view.getLayoutManager()).findFirstVisibleItemPosition();
                    markRead(mAdapter.getItems().subList(0, Math.max(first, 0)));
                }
            }
        });
        swipeRefresh.setOnRefreshListener(() -> AccountGeneral.startSync(requireContext()));
        view.findViewById(R.id.fab_done_all).setOnClickListener(v -> markRead(mAdapter.getItems()));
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
        swipeRefresh.setRefreshing(false); // the end of this sync isn't heard while stopped
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncFinished(SyncFinishedEvent event) {
        swipeRefresh.setRefreshing(false);
        reload();
    }

    /** Shows the items of a list: one of DatabaseConnectionOrm.LIST_* with the folder's or feed's id. */
    public void setList(int listType, long id) {
        mListType = listType;
        mListId = id;
        reload();
    }

    /** Loads the list on a background thread in the row layout and filter that the settings give. */
    private void reload() {
        int load = ++mLoadCount;
        int listType = mListType;
        long listId = mListId;
        boolean onlyUnread = mPrefs.getBoolean(SettingsActivity.CB_SHOWONLYUNREAD_STRING, false);
        String layoutName = "subscription_detail_list_item_" + mPrefs.getString(SettingsActivity.SP_FEED_LIST_LAYOUT, "headline");
        int layout = getResources().getIdentifier(layoutName, "layout", requireContext().getPackageName());
        int rowLayout = layout == 0 ? R.layout.subscription_detail_list_item_headline : layout;
        pbLoading.setVisibility(View.VISIBLE);
        new Thread(() -> {
            List<RssItem> items = mDb.getListOfRssItems(listType, listId, onlyUnread);
            for (RssItem item : items) {
                item.getFeed(); // loaded here, not while binding the rows
            }
            mMainHandler.post(() -> {
                if (load != mLoadCount || getView() == null) {
                    return; // a newer load or no view anymore
                }
                pbLoading.setVisibility(View.GONE);
                tvNoItemsAvailable.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                mAdapter.setItems(items, rowLayout);
            });
        }).start();
    }

    /** Marks the items read here; PostDelayHandler pushes the change to the server later. */
    private void markRead(List<RssItem> items) {
        List<RssItem> changed = new ArrayList<>();
        for (RssItem item : items) {
            if (!Boolean.TRUE.equals(item.getRead_temp())) {
                item.setRead_temp(true);
                changed.add(item);
            }
        }
        if (changed.isEmpty()) {
            return;
        }
        mDb.insertOrReplaceRssItems(changed);
        mPostDelayHandler.delayedUpdate();
        recyclerView.post(() -> mAdapter.notifyDataSetChanged());
        EventBus.getDefault().post(new ReloadDrawerEvent());
    }

    @Override
    public void onItemClick(int position) {
        List<Long> ids = new ArrayList<>();
        for (RssItem item : mAdapter.getItems()) {
            ids.add(item.getId());
        }
        mDb.insertIntoCurrentRssItemView(ids);
        startActivity(new Intent(requireContext(), NewsDetailActivity.class)
                .putExtra(NewsDetailActivity.ITEM_ID, ids.get(position)));
    }

    @Override
    public void onPodcastClick(RssItem item) {
        ((PodcastFragmentActivity) requireActivity()).openMediaItem(item);
    }
}
