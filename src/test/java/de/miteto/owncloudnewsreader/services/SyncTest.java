package de.miteto.owncloudnewsreader.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import de.miteto.owncloudnewsreader.TestServer;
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
        List<RssItem> unread = OwnCloudSyncAdapter.execute(api.items(-1, 0, NewsAPI.TYPE_ALL, 0, false));
        assertEquals(unread.size(), db.getDaoSession().getRssItemDao().count());
        RssItem item = db.getRssItemById(unread.get(0).getId());
        assertEquals(unread.get(0).getTitle(), item.getTitle());
        assertEquals(false, item.getRead_temp());
        assertTrue(TestServer.prefs().getLong(OwnCloudSyncAdapter.PREF_LAST_MODIFIED, -1) > 0);
    }
}
