package de.miteto.owncloudnewsreader.services;

import static de.miteto.owncloudnewsreader.authentication.OwnCloudSyncAdapter.execute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SyncResult;
import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import de.miteto.owncloudnewsreader.R;
import de.miteto.owncloudnewsreader.SettingsActivity;
import de.miteto.owncloudnewsreader.TestServer;
import de.miteto.owncloudnewsreader.authentication.AccountGeneral;
import de.miteto.owncloudnewsreader.authentication.OwnCloudSyncAdapter;
import de.miteto.owncloudnewsreader.database.DatabaseConnectionOrm;
import de.miteto.owncloudnewsreader.database.model.RssItem;
import de.miteto.owncloudnewsreader.events.SyncFinishedEvent;
import de.miteto.owncloudnewsreader.reader.NewsAPI;

@RunWith(RobolectricTestRunner.class)
public class SyncTest {

    private TestServer server;
    private NewsAPI api;
    private DatabaseConnectionOrm db;
    private SyncFinishedEvent finished;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start(true);
        api = TestServer.api().getAPI();
        db = new DatabaseConnectionOrm(RuntimeEnvironment.getApplication());
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Subscribe
    public void onSyncFinished(SyncFinishedEvent event) {
        finished = event;
    }

    @Test
    public void firstSyncFillsTheDatabase() throws Exception {
        TestServer.sync();
        assertNull(finished.errorMessage);
        assertEquals(3, db.getListOfFeeds().size());
        List<RssItem> unread = execute(api.items(-1, 0, NewsAPI.TYPE_ALL, 0, false));
        assertEquals(unread.size(), db.getDaoSession().getRssItemDao().count());
        RssItem item = db.getRssItemById(unread.get(0).getId());
        assertEquals(unread.get(0).getTitle(), item.getTitle());
        assertFalse(item.getRead_temp());
        assertTrue(TestServer.prefs().getLong(OwnCloudSyncAdapter.PREF_LAST_MODIFIED, -1) > 0);
    }

    @Test
    public void laterSyncBringsOnlyTheServerChanges() throws Exception {
        TestServer.sync();
        db.getDaoSession().getRssItemDao().deleteByKey(2L); // not changed on the server: not fetched again
        execute(api.markItems("read", Collections.singletonMap("items", Collections.singletonList(1L))));
        long removedFeed = 3; // the stand-in's last sample feed
        execute(api.deleteFeed(removedFeed));

        TestServer.sync();
        assertTrue(db.getRssItemById(1).getRead_temp());
        assertNull(db.getRssItemById(2));
        assertNull(db.getFeedById(removedFeed));
        assertEquals(2, db.getListOfFeeds().size());
        for (RssItem item : db.getDaoSession().getRssItemDao().loadAll()) {
            assertTrue(item.getFeedId() != removedFeed);
        }
    }

    @Test
    public void localReadAndStarReachTheServer() throws Exception {
        TestServer.sync();
        RssItem item = db.getRssItemById(1);
        item.setRead_temp(true);
        item.setStarred_temp(true);
        db.getDaoSession().getRssItemDao().update(item);

        Robolectric.buildService(SyncItemStateService.class).create().get().onHandleIntent(null);
        List<RssItem> starred = execute(api.items(-1, 0, NewsAPI.TYPE_STARRED, 0, true));
        assertEquals(1, starred.size());
        assertEquals(1, starred.get(0).getId());
        assertTrue(starred.get(0).getRead());
        assertTrue(db.getRssItemsWithPendingChanges().isEmpty());
    }

    @Test
    public void pendingLocalChangeSurvivesASync() throws Exception {
        TestServer.sync();
        RssItem item = db.getRssItemById(1);
        item.setRead_temp(true);
        db.getDaoSession().getRssItemDao().update(item);
        Map<String, Object> star = Map.of("feedId", item.getFeedId(), "guidHash", item.getGuidHash());
        execute(api.markItems("star", Collections.singletonMap("items", Collections.singletonList(star))));

        TestServer.sync();
        RssItem synced = db.getRssItemById(1);
        assertTrue(synced.getRead_temp());
        assertTrue(synced.getStarred_temp());
        assertTrue(execute(api.items(-1, 0, NewsAPI.TYPE_STARRED, 0, true)).get(0).getRead());
    }

    @Test
    public void failingServerEndsTheSyncWithItsMessage() {
        TestServer.prefs().edit().putString(SettingsActivity.EDT_PASSWORD_STRING, "wrong").commit();
        TestServer.api().initApi();
        SyncResult result = sync();
        assertEquals(1, result.stats.numAuthExceptions);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.sync_error_unauthorized), finished.errorMessage);

        server.server.stop();
        result = sync();
        assertEquals(1, result.stats.numIoExceptions);
        assertTrue(finished.errorMessage.startsWith("Cannot reach the server"));
        assertFalse(TestServer.prefs().contains(OwnCloudSyncAdapter.PREF_LAST_MODIFIED));
    }

    private static SyncResult sync() {
        SyncResult result = new SyncResult();
        new OwnCloudSyncAdapter(RuntimeEnvironment.getApplication(), true).onPerformSync(
                AccountGeneral.getAccount(), new Bundle(), AccountGeneral.AUTHORITY, null, result);
        return result;
    }
}
