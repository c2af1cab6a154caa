/*
 * Robolectric tests of the podcast player, driven through the list activity. The test stands in
 * for the system: runService hands each intent the app started to a PodcastPlaybackService built
 * on the first one, and the sticky PodcastState it then posts is the result the tests check.
 * settle runs the panel's slide animation by advancing the main looper and calling computeScroll.
 * tearDown clears sticky events, because the default EventBus outlives each test and an old
 * PodcastState would leak into the next one.
 */
package de.miteto.owncloudnewsreader;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupMenu;

import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.Date;

import de.miteto.owncloudnewsreader.database.DatabaseConnectionOrm;
import de.miteto.owncloudnewsreader.database.model.DaoSession;
import de.miteto.owncloudnewsreader.database.model.Feed;
import de.miteto.owncloudnewsreader.database.model.RssItem;
import de.miteto.owncloudnewsreader.events.podcast.PodcastState;
import de.miteto.owncloudnewsreader.services.PodcastPlaybackService;

@RunWith(RobolectricTestRunner.class)
public class PodcastTest {
    private static final String URL = "http://127.0.0.1/episode";

    private DaoSession session;
    private ActivityController<NewsReaderListActivity> controller;
    private NewsReaderListActivity activity;
    private PodcastFragment fragment;
    private ServiceController<PodcastPlaybackService> service;

    @Before
    public void setUp() {
        // Feed 1 has two audio items and one item with no MIME type; feed 2 has only an HTML item.
        // The tests expect feed 1 to be the only podcast feed, holding two episodes. Each item's
        // media address is URL plus its id, the address the media info below is registered for.
        session = new DatabaseConnectionOrm(RuntimeEnvironment.getApplication()).getDaoSession();
        session.getFeedDao().insert(new Feed(1, null, "Radio", "http://127.0.0.1/icon.png", null, null, null));
        session.getFeedDao().insert(new Feed(2, null, "Blog", null, null, null, null));
        insert(1, 1, "Episode 1", "audio/mpeg", 2000);
        insert(2, 1, "Episode 2", "audio/mpeg", 1000);
        insert(3, 1, "Notes", null, 3000);
        insert(4, 2, "Article", "text/html", 3000);
        for (int i = 1; i <= 2; i++) {
            // Both episodes last 15000 ms and are prepared with no delay, unless a test registers
            // them again.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL + i), new ShadowMediaPlayer.MediaInfo(15000, 0));
        }
        controller = Robolectric.buildActivity(NewsReaderListActivity.class).setup();
        activity = controller.get();
        fragment = (PodcastFragment) activity.getSupportFragmentManager().findFragmentById(R.id.podcast_frame);
    }

    @After
    public void tearDown() {
        if (service != null) {
            // Only tests that started playback have built a service.
            service.destroy();
        }
        controller.pause().stop().destroy();
        EventBus.getDefault().removeAllStickyEvents();
    }

    private void insert(long id, long feedId, String title, String mime, long date) {
        session.getRssItemDao().insert(new RssItem(id, feedId, null, title, "", false, false, "", "g" + id, "h" + id, "f" + id,
                false, false, null, new Date(date), URL + id, mime, null, null, false));
    }

    /** Does the host's part: runs the service for each intent the app started it with. */
    private PodcastState runService() {
        Intent intent;
        // Every intent is delivered in order until the queue is empty, so a click that starts
        // several commands is fully handled before the state is read.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (service == null) {
                service = Robolectric.buildService(PodcastPlaybackService.class, intent).create();
            }
            service.withIntent(intent).startCommand(0, 0);
        }
        // Runs the work the service and fragment posted to the main thread, so the sticky state
        // and the views are current. After the exit button this state is null.
        shadowOf(getMainLooper()).idle();
        return EventBus.getDefault().getStickyEvent(PodcastState.class);
    }

    private PodcastState click(int id) {
        activity.findViewById(id).performClick();
        return runService();
    }

    private void play(long id) {
        activity.openMediaItem(session.getRssItemDao().load(id));
        runService();
    }

    /** Does the host's part: draws the frames in which the panel slides. */
    private void settle() {
        for (int i = 0; i < 3; i++) {
            // Three steps of 500 ms, each followed by computeScroll, let the slide reach its end
            // state before the test reads the panel.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
            activity.sliding_layout.computeScroll();
        }
    }

    private int icon(int id) {
        // Reads which drawable resource a player button shows, from the buttons inside the podcast
        // frame.
        return shadowOf(((ImageButton) activity.findViewById(R.id.podcast_frame).findViewById(id)).getDrawable())
                .getCreatedFromResId();
    }

    @Test
    public void startingAnItemPlaysItInTheShownPanel() {
        // Before anything plays, the panel has zero height.
        assertEquals(0, activity.sliding_layout.getPanelHeight());
        play(1);
        assertEquals("Episode 1", fragment.tvTitle.getText().toString());
        // The 15000 ms duration shows as "00:15".
        assertEquals("00:15", fragment.tvToSlider.getText().toString());
        assertEquals(R.drawable.ic_pause, icon(R.id.btn_playPausePodcast));
        assertTrue(activity.sliding_layout.getPanelHeight() > 0);
    }

    @Test
    public void anUnplayableItemShowsAnErrorAndHidesThePanel() {
        // Preparing episode 2 fails, which must bring a toast and keep the panel hidden.
        ShadowMediaPlayer.addException(DataSource.toDataSource(URL + 2), new IOException("gone"));
        play(2);
        assertEquals(activity.getString(R.string.podcast_error), ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.sliding_layout.getPanelHeight());
    }

    @Test
    public void playPauseTogglesPlaybackAndIcons() {
        play(1);
        // The slider's button and the header's wrapper control the same playback, so each one's
        // click is checked against the other's icon.
        assertEquals(false, click(R.id.btn_playPausePodcastSlider).playing);
        assertEquals(R.drawable.ic_play, icon(R.id.btn_playPausePodcastSlider));
        assertEquals(true, click(R.id.fl_playPausePodcastWrapper).playing);
        assertEquals(R.drawable.ic_pause, icon(R.id.btn_playPausePodcast));

        // Paused while still being prepared: it stays paused once prepared.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL + 2), new ShadowMediaPlayer.MediaInfo(15000, 1000));
        // Episode 2 now takes 1000 ms to prepare. The pause below comes before that, and the 2 s
        // idle passes it.
        play(2);
        assertEquals(false, click(R.id.fl_playPausePodcastWrapper).playing);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(R.drawable.ic_play, icon(R.id.btn_playPausePodcast));
        assertEquals(true, click(R.id.fl_playPausePodcastWrapper).playing);
    }

    @Test
    public void windingStaysWithinTheEpisode() {
        play(1);
        // Pausing keeps the clock from moving the position, so each wind is a plain 10000 ms step.
        // Winding back from 0 stays at 0. Winding forward gives 10000, then stops at the 15000
        // duration. Winding back from there gives 5000.
        click(R.id.fl_playPausePodcastWrapper);
        assertEquals(0, click(R.id.btn_previousPodcastSlider).position);
        assertEquals(10000, click(R.id.btn_nextPodcastSlider).position);
        assertEquals(15000, click(R.id.btn_nextPodcastSlider).position);
        assertEquals(5000, click(R.id.btn_previousPodcastSlider).position);
    }

    @Test
    public void speedMenuChangesThePlaybackSpeed() {
        play(1);
        click(R.id.btn_podcastSpeed);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The third item of the speed menu is expected to set 1.5.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(2));
        assertEquals(1.5f, runService().speed, 0f);
    }

    @Test
    public void headerExpandsAndCollapsesAndExitStopsPlayback() {
        play(1);
        // Each click on the header flips the panel, starting from collapsed.
        for (PanelState expected : new PanelState[] {PanelState.EXPANDED, PanelState.COLLAPSED, PanelState.EXPANDED}) {
            click(R.id.ll_podcast_header);
            settle();
            assertEquals(expected, activity.sliding_layout.getPanelState());
        }
        assertNull(click(R.id.btn_exit_podcast));
        settle();
        assertEquals(PanelState.COLLAPSED, activity.sliding_layout.getPanelState());
        // The exited panel sits fully below the layout, its top at the layout's height.
        assertEquals(activity.sliding_layout.getHeight(), activity.findViewById(R.id.podcast_frame).getTop());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void choosingAFeedListsItsEpisodesAndTappingOnePlaysIt() {
        ListView feeds = fragment.podcastTitleGrid;
        // Only feed 1 has audio items, so it is the single entry.
        assertEquals(1, feeds.getCount());
        feeds.performItemClick(null, 0, 0);
        ListView episodes = fragment.podcastFeedList;
        assertEquals(2, episodes.getCount());
        // Episode 1 has the later date (2000 vs 1000), and the expected title puts Episode 2 at
        // position 1.
        episodes.performItemClick(null, 1, 1);
        assertEquals("Episode 2", runService().title);
    }
}
