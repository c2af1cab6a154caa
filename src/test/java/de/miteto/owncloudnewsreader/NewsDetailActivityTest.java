/*
 * Opens the article detail screen for items synced from the test server and checks paging through
 * the stored list, read and star state, the browser and share actions, and the rendered page.
 * setUp syncs, takes three unread items and writes their ids into the current-item view table that
 * the screen pages through, so open must follow it. Each test opens the screen on one item through
 * open, acts on its buttons or pager, then reads items back through stored to see what was written
 * to the database.
 */
package de.miteto.owncloudnewsreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

import de.miteto.owncloudnewsreader.database.DatabaseConnectionOrm;
import de.miteto.owncloudnewsreader.database.model.RssItem;
import de.miteto.owncloudnewsreader.database.model.RssItemDao;

@RunWith(RobolectricTestRunner.class)
public class NewsDetailActivityTest {

    private TestServer server;
    private DatabaseConnectionOrm db;
    private List<RssItem> items;
    private NewsDetailActivity activity;
    private ViewPager pager;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start(true);
        db = new DatabaseConnectionOrm(RuntimeEnvironment.getApplication());
        TestServer.sync();
        // Only unread items are taken so that marking on display can be seen; the sync must supply
        // at least three, since items.get(2) is used throughout.
        items = db.getDaoSession().getRssItemDao().queryBuilder()
                .where(RssItemDao.Properties.Read_temp.eq(false)).limit(3).list();
        // The list screen stores the ids of the items it shows, in order.
        db.insertIntoCurrentRssItemView(List.of(items.get(0).getId(), items.get(1).getId(), items.get(2).getId()));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void open(long itemId) {
        // The tapped item's id in ITEM_ID is the only input besides the stored list; pager is
        // looked up again for each opened screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class)
                .putExtra(NewsDetailActivity.ITEM_ID, itemId);
        activity = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        pager = activity.findViewById(R.id.pager);
    }

    private RssItem stored(int index) {
        db.getDaoSession().clear(); // read what the database holds, not the screen's object
        // Loads the row for the item at that position of items, fresh after the session cache was
        // cleared.
        return db.getRssItemById(items.get(index).getId());
    }

    @Test
    public void pagesTheListFromTheTappedItem() {
        open(items.get(1).getId());
        // The pager holds the whole stored list of three and starts at the tapped item's position,
        // 1; the action bar shows that item's feed title.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals(stored(1).getFeed().getFeedTitle(), activity.getSupportActionBar().getTitle());
    }

    @Test
    public void itemNotInTheListIsPagedAlone() {
        // With the stored list emptied, the screen falls back to one page for the tapped item, and
        // that item is still marked read.
        db.getDaoSession().getCurrentRssItemViewDao().deleteAll();
        open(items.get(2).getId());
        assertEquals(1, pager.getAdapter().getCount());
        assertTrue(stored(2).getRead_temp());
    }

    @Test
    public void itemBecomesReadWhenItsPageIsShown() {
        // Opening on position 1 marks only that item read, even if neighbouring pages are built;
        // moving to page 2 marks item 2, while item 0, never the current page, stays unread.
        open(items.get(1).getId());
        assertTrue(stored(1).getRead_temp());
        assertFalse(stored(2).getRead_temp());
        pager.setCurrentItem(2);
        assertTrue(stored(2).getRead_temp());
        assertFalse(stored(0).getRead_temp());
    }

    @Test
    public void starAndReadButtonsToggleTheirStateAndIcon() {
        open(items.get(0).getId());
        // The star button flips the stored flag whatever its start value, and the icon follows the
        // new state: ic_star when now starred, ic_star_border otherwise.
        boolean starred = stored(0).getStarred_temp();
        activity.fastActionStar.performClick();
        assertEquals(!starred, stored(0).getStarred_temp());
        assertEquals(starred ? R.drawable.ic_star_border : R.drawable.ic_star,
                shadowOf(activity.fastActionStar.getDrawable()).getCreatedFromResId());

        // Item 0 was marked read on opening, so the first click marks it unread and shows
        // ic_check_border, and the second click marks it read again.
        activity.fastActionRead.performClick();
        assertFalse(stored(0).getRead_temp());
        assertEquals(R.drawable.ic_check_border, shadowOf(activity.fastActionRead.getDrawable()).getCreatedFromResId());
        activity.fastActionRead.performClick();
        assertTrue(stored(0).getRead_temp());
    }

    @Test
    public void openInBrowserAndShareSendTheItemsLink() {
        open(items.get(0).getId());
        RssItem item = stored(0);
        activity.fastActionOpenInBrowser.performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(item.getLink(), view.getDataString());

        activity.fastActionShare.performClick();
        // Share starts a chooser, and the ACTION_SEND intent travels inside it as EXTRA_INTENT;
        // its text must carry both title and link.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(item.getTitle()) && text.contains(item.getLink()));

        item.setLink(null); // an episode without a link: nothing to open
        item.update();
        // The screen is built again so it reads the item without a link, and the browser button
        // then starts no activity.
        open(item.getId());
        activity.fastActionOpenInBrowser.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void pageRendersTheStoredItem() throws Exception {
        open(items.get(0).getId());
        RssItem item = stored(0);
        ShadowWebView.LoadDataWithBaseURL loaded = null;
        // Polls up to 500 rounds of 20 ms, about ten seconds, idling the main looper each round so
        // the page's asynchronous load can post its result.
        for (int i = 0; i < 500 && loaded == null; i++) {
            ShadowLooper.idleMainLooper();
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (!(fragment instanceof NewsDetailFragment)) {
                    continue;
                }
                // Neighbouring pages may have their own fragments and web views, so only a load
                // whose base URL is this item's link counts.
                ShadowWebView.LoadDataWithBaseURL last = shadowOf((WebView) fragment.requireView()
                        .findViewById(R.id.webview)).getLastLoadDataWithBaseURL();
                if (last != null && item.getLink().equals(last.baseUrl)) {
                    loaded = last;
                }
            }
            Thread.sleep(20);
        }
        // The HTML given to the web view must contain the stored title, body and feed title.
        assertTrue(loaded.data.contains(item.getTitle()));
        assertTrue(loaded.data.contains(item.getBody()));
        assertTrue(loaded.data.contains(item.getFeed().getFeedTitle()));
    }
}
