/*
 * Hosts PodcastFragment in a sliding-up panel and drives the panel from EventBus events: the
 * sticky PodcastState gives the panel its header height, ExitPlayback hides it, and the expand and
 * collapse events set its state. Playing an item sends its enclosure URL, title and feed favicon
 * to PodcastPlaybackService. The MemorizingTrustManager is bound to this activity only while it is
 * resumed.
 */
package de.miteto.owncloudnewsreader;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import butterknife.BindView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;
import de.miteto.owncloudnewsreader.database.model.RssItem;
import de.miteto.owncloudnewsreader.di.ApiProvider;
import de.miteto.owncloudnewsreader.events.podcast.CollapsePodcastView;
import de.miteto.owncloudnewsreader.events.podcast.ExitPlayback;
import de.miteto.owncloudnewsreader.events.podcast.ExpandPodcastView;
import de.miteto.owncloudnewsreader.events.podcast.PodcastState;
import de.miteto.owncloudnewsreader.helper.PostDelayHandler;
import de.miteto.owncloudnewsreader.services.PodcastPlaybackService;
import de.miteto.owncloudnewsreader.ssl.MemorizingTrustManager;
import de.miteto.owncloudnewsreader.view.PodcastSlidingUpPanelLayout;
import javax.inject.Inject;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PodcastFragmentActivity extends AppCompatActivity {

    /**
     * Header height in dp, turned into pixels with the screen density in onEvent.
     */
    private static final int PANEL_HEIGHT_DP = 64;

    /**
     * Not private: PodcastFragment reads the panel state through it.
     */
    @BindView(R.id.sliding_layout) PodcastSlidingUpPanelLayout sliding_layout;

    @Inject SharedPreferences mPrefs;
    @Inject ApiProvider mApi;
    @Inject MemorizingTrustManager mMTM;
    @Inject PostDelayHandler mPostDelayHandler;

    /** An item is a podcast when it has an enclosure whose mime type is audio/* or video/*. */
    public static boolean isPodcast(RssItem item) {
        String mime = item.getEnclosureMime();
        // For example, a link with "audio/mpeg" or "video/mp4" is a podcast; "image/png", a
        // missing mime type or a missing link is not.
        return item.getEnclosureLink() != null && mime != null && (mime.startsWith("audio/") || mime.startsWith("video/"));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Only on first creation; after a recreation the fragment manager restores the fragment,
        // and adding it again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.podcast_frame, new PodcastFragment()).commit();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        // With no sticky state nothing is playing, so the header is hidden.
        if (EventBus.getDefault().getStickyEvent(PodcastState.class) == null) {
            sliding_layout.setPanelHeight(0); // playback ended while this screen was stopped
        }
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMTM.bindDisplayActivity(this);
    }

    @Override
    protected void onPause() {
        mMTM.unbindDisplayActivity(this);
        super.onPause();
    }

    /** Plays the enclosure of a podcast item (see isPodcast) in the panel. */
    public void openMediaItem(RssItem item) {
        // The item must have its feed, whose favicon the panel shows.
        startService(new Intent(this, PodcastPlaybackService.class)
                .putExtra(PodcastPlaybackService.EXTRA_URL, item.getEnclosureLink())
                .putExtra(PodcastPlaybackService.EXTRA_TITLE, item.getTitle())
                .putExtra(PodcastPlaybackService.EXTRA_FAVICON, item.getFeed().getFaviconUrl()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(PodcastState state) {
        // Something plays: show the panel's header.
        if (sliding_layout.getPanelHeight() == 0) {
            // For example, density 2.0 gives 128 px; set only while hidden, so repeated state
            // events keep the current height.
            sliding_layout.setPanelHeight((int) (PANEL_HEIGHT_DP * getResources().getDisplayMetrics().density));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ExpandPodcastView event) {
        // Sent by PodcastFragment's header when the panel isn't expanded.
        sliding_layout.setPanelState(PanelState.EXPANDED);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CollapsePodcastView event) {
        sliding_layout.setPanelState(PanelState.COLLAPSED);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ExitPlayback event) {
        // Height first, so that collapsing slides the panel out of sight.
        sliding_layout.setPanelHeight(0);
        sliding_layout.setPanelState(PanelState.COLLAPSED);
    }
}
