/*
 * Exercises the main list screen: the subscription drawer with its counts, the item list with its
 * row layouts and read and star state, marking read by scrolling or the done-all button, opening
 * an item, and the first login when no account exists. setUp creates a folder on the test server,
 * moves one feed into it and syncs, then changes two items only in the local database, and the
 * expected counts depend on both steps. start builds the activity and waits through waitForList
 * for the background load and a layout, since rows exist only after that; resume repeats the wait
 * after each reload.
 */
package de.miteto.owncloudnewsreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import de.miteto.owncloudnewsreader.adapter.NewsListRecyclerAdapter;
import de.miteto.owncloudnewsreader.adapter.SubscriptionExpandableListAdapter.Entry;
import de.miteto.owncloudnewsreader.adapter.ViewHolder;
import de.miteto.owncloudnewsreader.authentication.AccountGeneral;
import de.miteto.owncloudnewsreader.authentication.OwnCloudSyncAdapter;
import de.miteto.owncloudnewsreader.database.DatabaseConnectionOrm;
import de.miteto.owncloudnewsreader.database.model.CurrentRssItemView;
import de.miteto.owncloudnewsreader.database.model.CurrentRssItemViewDao;
import de.miteto.owncloudnewsreader.database.model.Feed;
import de.miteto.owncloudnewsreader.database.model.RssItem;
import de.miteto.owncloudnewsreader.events.SyncStartedEvent;
import de.miteto.owncloudnewsreader.reader.NewsAPI;
import de.miteto.owncloudnewsreader.services.SyncItemStateService;

/**
 * Drawer groups: all unread, starred, folder "Reading" (Science Daily Sample), Sample Podcast,
 * Tech Notes. One tech item is read and the newest podcast episode starred here.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsReaderListActivityTest {

    private TestServer server;
    private NewsAPI api;
    private DatabaseConnectionOrm db;
    private ActivityController<NewsReaderListActivity> controller;
    private RssItem readTechItem;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start(true);
        api = TestServer.api().getAPI();
        // The new folder's id is read from the first element of the response and used to move the
        // feed; both changes happen on the server, and the sync then copies them.
        long folderId = OwnCloudSyncAdapter.execute(api.createFolder(Collections.singletonMap("name", "Reading"))).get(0).getId();
        OwnCloudSyncAdapter.execute(api.moveFeed(feed("Science Daily Sample").getId(), Collections.singletonMap("folderId", folderId)));
        TestServer.sync();
        db = new DatabaseConnectionOrm(RuntimeEnvironment.getApplication());
        // The read and starred flags are changed only locally after the sync, so the drawer counts
        // reflect them while the server does not.
        readTechItem = db.getListOfRssItems(DatabaseConnectionOrm.LIST_FEED, feed("Tech Notes").getId(), false).get(0);
        readTechItem.setRead_temp(true);
        RssItem newestPodcast = db.getListOfRssItems(DatabaseConnectionOrm.LIST_FEED, feed("Sample Podcast").getId(), false).get(0);
        newestPodcast.setStarred_temp(true);
        // Both changed objects are written back in one call; before it the flags existed only on
        // the objects.
        db.insertOrReplaceRssItems(List.of(readTechItem, newestPodcast));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Looks the feed up on the server by title on every call; an unknown title fails the test with
     * an AssertionError naming it.
     */
    private Feed feed(String title) throws Exception {
        for (Feed feed : OwnCloudSyncAdapter.execute(api.feeds())) {
            if (feed.getFeedTitle().equals(title)) return feed;
        }
        throw new AssertionError(title);
    }

    private NewsReaderListActivity start() throws Exception {
        controller = Robolectric.buildActivity(NewsReaderListActivity.class).setup();
        waitForList();
        return controller.get();
    }

    private NewsReaderDetailFragment detail() {
        // Both fragments are looked up on each call because recreate replaces the activity and its
        // fragments.
        return (NewsReaderDetailFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private NewsReaderListFragment drawer() {
        return (NewsReaderListFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.left_drawer);
    }

    private Entry group(int position) {
        return (Entry) drawer().eListView.getExpandableListAdapter().getGroup(position);
    }

    private List<RssItem> items() {
        // The adapter's items in display order; row positions index into the same order.
        return ((NewsListRecyclerAdapter) detail().recyclerView.getAdapter()).getItems();
    }

    private ViewHolder row(int position) {
        // Null until the row has been laid out, which is why waitForList ends with a layout.
        return (ViewHolder) detail().recyclerView.findViewHolderForAdapterPosition(position);
    }

    /** Waits for the background load, then lays the list out (rows appear only after a layout). */
    private void waitForList() throws Exception {
        // Polls up to 500 rounds of 20 ms while the loading spinner is visible, idling the main
        // looper so the loaded result can be posted.
        for (int i = 0; i < 500 && detail().pbLoading.getVisibility() == View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        layoutList(800);
    }

    private void layoutList(int height) {
        // A fixed 480-pixel width and the given height, both EXACTLY; 800 leaves room for the rows
        // the tests inspect, while the scrolling test uses 100 so rows can leave the screen.
        detail().recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        detail().recyclerView.layout(0, 0, 480, height);
    }

    private void resume() throws Exception {
        // Pausing and resuming makes the screen load the list again, which the tests for a changed
        // setting or a returned detail screen rely on.
        controller.pause().resume();
        waitForList();
    }

    private boolean readInDb(RssItem item) {
        // Clearing the session drops cached entities, so the read flag comes from the stored row.
        db.getDaoSession().clear();
        return db.getRssItemById(item.getId()).getRead_temp();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private int drawableId(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void drawerShowsCountsSelectsAndReloadsAfterSync() throws Exception {
        NewsReaderListActivity activity = start();
        assertEquals(server.server.rootUrl(), drawer().urlTextView.getText().toString());
        assertEquals(TestServer.USER, drawer().userTextView.getText().toString());
        // All unread counts 6 and Tech Notes 2 because its locally read item is excluded; the
        // starred group holds the one starred episode.
        assertEquals(5, drawer().eListView.getExpandableListAdapter().getGroupCount());
        assertEquals(6, group(0).count);
        assertEquals(1, group(1).count);
        assertEquals("Reading", group(2).title);
        assertEquals(2, group(2).count);
        assertEquals("Science Daily Sample", group(2).children.get(0).title);
        assertEquals("Tech Notes", group(4).title);
        assertEquals(2, group(4).count);

        // With every group collapsed, flat position 3 is the fourth group, Sample Podcast.
        drawer().eListView.performItemClick(null, 3, 3);
        waitForList();
        assertEquals("Sample Podcast", activity.toolbar.getTitle().toString());
        assertEquals(2, items().size());

        // Expanding Reading puts its feed at flat position 3, so the same click now opens Science
        // Daily Sample.
        drawer().eListView.expandGroup(2);
        drawer().eListView.performItemClick(null, 3, 3); // the folder's feed
        waitForList();
        assertEquals("Science Daily Sample", activity.toolbar.getTitle().toString());
        assertEquals(2, items().size());

        // Marking one shown item read on the server lowers all unread from 6 to 5 and Reading from
        // 2 to 1 after the next sync.
        OwnCloudSyncAdapter.execute(api.markItems("read", Collections.singletonMap("items", List.of(items().get(0).getId()))));
        // The event alone makes the header progress visible; the end of the real sync hides it
        // again.
        EventBus.getDefault().post(new SyncStartedEvent());
        assertEquals(View.VISIBLE, drawer().headerLogoProgress.getVisibility());
        TestServer.sync();
        assertEquals(View.INVISIBLE, drawer().headerLogoProgress.getVisibility());
        assertEquals(5, group(0).count);
        assertEquals(1, group(2).count);

        // Long-press: folder options on a folder, feed options on a feed.
        drawer().eListView.getOnItemLongClickListener().onItemLongClick(drawer().eListView, null, 2, 2);
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("options") instanceof FolderOptionsDialogFragment);
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("options")).dismiss();
        ShadowLooper.idleMainLooper();
        // With Reading expanded, flat position 2 is the folder and position 5 is Tech Notes, after
        // all unread, starred, Reading, its feed and Sample Podcast.
        drawer().eListView.getOnItemLongClickListener().onItemLongClick(drawer().eListView, null, 5, 5);
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("options") instanceof NewsReaderListDialogFragment);

        // A folder added above the expanded one: the expanded folder stays expanded.
        OwnCloudSyncAdapter.execute(api.createFolder(Collections.singletonMap("name", "Archive")));
        TestServer.sync();
        // Archive takes group 2 and pushes Reading to 3; the expanded state moves with the folder
        // instead of staying at index 2.
        assertEquals("Reading", group(3).title);
        assertTrue(drawer().eListView.isGroupExpanded(3));
        assertFalse(drawer().eListView.isGroupExpanded(2));
    }

    @Test
    public void feedListFollowsTheUnreadSetting() throws Exception {
        start();
        // Flat position 4 with all groups collapsed is Tech Notes, which lists all three items,
        // the locally read one included, while show-only-unread is off.
        drawer().eListView.performItemClick(null, 4, 4);
        waitForList();
        assertEquals(3, items().size());
        int readRow = items().indexOf(readTechItem);
        // Read rows are drawn at half opacity; (readRow + 1) % 3 picks another of the three rows,
        // wrapping to 0 when the read item is last.
        assertEquals(0.5f, row(readRow).itemView.getAlpha(), 0.01f);
        assertEquals(1f, row((readRow + 1) % 3).itemView.getAlpha(), 0.01f);

        controller.recreate(); // the phone is turned: the same list and title
        waitForList();
        assertEquals("Tech Notes", controller.get().toolbar.getTitle().toString());
        assertEquals(3, items().size());

        TestServer.prefs().edit().putBoolean(SettingsActivity.CB_SHOWONLYUNREAD_STRING, true).commit();
        // With show-only-unread on, reloading the same feed drops the read item: 3 rows become 2.
        resume();
        assertEquals(2, items().size());
        assertFalse(items().contains(readTechItem));
    }

    @Test
    public void everyRowLayoutBindsTheItem() throws Exception {
        start();
        // Each layout name is stored under SP_FEED_LIST_LAYOUT and the list reloaded through
        // resume before its rows are checked; assertion messages name the layout that failed.
        String[] layouts = { "headline", "headline_thumbnail", "text", "thumbnail", "card_view", "web_layout" };
        for (String layout : layouts) {
            TestServer.prefs().edit().putString(SettingsActivity.SP_FEED_LIST_LAYOUT, layout).commit();
            resume();
            assertEquals(6, items().size());
            // Row 0 is expected to be the newest podcast episode starred in setUp, and row 2 a
            // plain article.
            View podcast = row(0).itemView;
            assertEquals(layout, "Sample Podcast", text(podcast, R.id.tv_subscription));
            assertEquals(layout, items().get(0).getTitle(), text(podcast, R.id.summary));
            assertFalse(layout, text(podcast, R.id.tv_item_date).isEmpty());
            assertEquals(layout, View.VISIBLE, podcast.findViewById(R.id.podcast_wrapper).getVisibility());
            assertEquals(layout, R.drawable.ic_star, drawableId(podcast.findViewById(R.id.star_imageview)));
            View article = row(2).itemView;
            assertEquals(layout, View.GONE, article.findViewById(R.id.podcast_wrapper).getVisibility());
            assertEquals(layout, R.drawable.ic_star_border, drawableId(article.findViewById(R.id.star_imageview)));
            // Only the headline layouts lack a body view, and only web_layout has a web view body.
            assertEquals(layout, layout.startsWith("headline"), article.findViewById(R.id.body) == null);
            if (!layout.startsWith("headline")) {
                assertFalse(layout, text(article, R.id.body).isEmpty());
            }
            assertEquals(layout, layout.equals("web_layout"), article.findViewById(R.id.webView_body) != null);
        }
    }

    @Test
    public void scrolledPastItemsAreMarkedReadAndPushedLater() throws Exception {
        // Stored before the screen is built.
        TestServer.prefs().edit().putBoolean(SettingsActivity.CB_MARK_AS_READ_WHILE_SCROLLING_STRING, true).commit();
        start();
        List<RssItem> items = new ArrayList<>(items());
        // A 100-pixel list lets rows leave the screen; scrolling two row heights plus one pixel
        // moves the first two rows fully out, so items 0 and 1 become read and all unread drops
        // from 6 to 4.
        layoutList(100);
        detail().recyclerView.scrollBy(0, row(0).itemView.getHeight() * 2 + 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(readInDb(items.get(0)));
        assertTrue(readInDb(items.get(1)));
        assertFalse(readInDb(items.get(5)));
        assertEquals(4, group(0).count);

        // Advancing the main looper's clock by 11 seconds runs the delayed step, which must have
        // started SyncItemStateService.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        Intent push = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(SyncItemStateService.class.getName(), push.getComponent().getClassName());
    }

    @Test
    public void doneAllMarksTheListRead() throws Exception {
        start();
        List<RssItem> items = new ArrayList<>(items());
        // The done-all button marks every item of the shown list read, leaving the all-unread
        // group at 0.
        controller.get().findViewById(R.id.fab_done_all).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (RssItem item : items) {
            assertTrue(readInDb(item));
        }
        assertEquals(0, group(0).count);
    }

    @Test
    public void tappingARowOpensTheDetailScreenAndReturningShowsChanges() throws Exception {
        NewsReaderListActivity activity = start();
        List<RssItem> items = new ArrayList<>(items());
        // Tapping row 2 stores the shown list's ids in CurrentRssItemView in display order, read
        // back ordered by Id, and starts NewsDetailActivity with the tapped item's id.
        row(2).itemView.performClick();

        List<CurrentRssItemView> current = db.getDaoSession().getCurrentRssItemViewDao().queryBuilder()
                .orderAsc(CurrentRssItemViewDao.Properties.Id).list();
        assertEquals(items.size(), current.size());
        for (int i = 0; i < items.size(); i++) {
            assertEquals(items.get(i).getId(), current.get(i).getRssItemId());
        }
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(items.get(2).getId(), intent.getLongExtra(NewsDetailActivity.ITEM_ID, -1));

        items.get(2).setStarred_temp(true); // as the detail screen does
        db.insertOrReplaceRssItems(List.of(items.get(2)));
        // The star was written while the list was away; after resume the row must show ic_star.
        resume();
        assertEquals(R.drawable.ic_star, drawableId(row(2).itemView.findViewById(R.id.star_imageview)));
    }

    @Test
    public void withoutAccountTheLoginOpensAndItsSuccessStartsTheFirstSync() throws Exception {
        // Clearing the preferences and reinitialising the API removes the account before the
        // screen starts, so it launches the login screen for a result.
        TestServer.prefs().edit().clear().commit();
        TestServer.api().initApi();
        NewsReaderListActivity activity = start();
        Intent login = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(LoginDialogActivity.class.getName(), login.getComponent().getClassName());

        // A sync without an account shows sync_error_no_account as a toast.
        TestServer.sync();
        assertEquals(activity.getString(R.string.sync_error_no_account), ShadowToast.getTextOfLatestToast());

        // The login screen is built from the very intent the list started, then filled and
        // submitted directly, without the looper idling of the login tests.
        LoginDialogActivity loginScreen = Robolectric.buildActivity(LoginDialogActivity.class, login).setup().get();
        loginScreen.mOc_root_path_View.setText(server.server.rootUrl());
        loginScreen.mUsernameView.setText(TestServer.USER);
        loginScreen.mPasswordView.setText(TestServer.PASSWORD);
        loginScreen.findViewById(R.id.btnLogin).performClick();
        TestServer.await(loginScreen::isFinishing);
        // Delivering RESULT_OK to the list screen ends the flow; exactly one sync request must
        // then be recorded for the account.
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, null);
        assertEquals(1, ShadowContentResolver.getStatus(AccountGeneral.getAccount(), AccountGeneral.AUTHORITY, true).syncRequests);
    }
}
