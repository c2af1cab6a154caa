/*
 * Drives one MediaPlayer on the main thread. play() replaces any earlier player, prepares the URL
 * asynchronously and starts playback once prepared, unless a toggle cancelled that. State changes
 * go through tick(), which posts a sticky PodcastState at once and again every second while
 * playing. Errors show a toast and post ExitPlayback, which this service itself receives to
 * release the player, drop the sticky state and stop.
 */
package de.miteto.owncloudnewsreader.services;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.IOException;

import de.miteto.owncloudnewsreader.R;
import de.miteto.owncloudnewsreader.events.podcast.ExitPlayback;
import de.miteto.owncloudnewsreader.events.podcast.PodcastState;
import de.miteto.owncloudnewsreader.events.podcast.SpeedPodcast;

/**
 * Plays one podcast enclosure with a MediaPlayer. Started with EXTRA_URL (and title, favicon) it
 * plays that URL; ACTION_TOGGLE plays/pauses; ACTION_SEEK goes to EXTRA_POSITION (default: where it
 * is) plus EXTRA_WIND, within the episode. Reports a sticky PodcastState; ExitPlayback stops it.
 */
public class PodcastPlaybackService extends Service {

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_FAVICON = "favicon";
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_WIND = "wind";
    public static final String ACTION_TOGGLE = "de.miteto.owncloudnewsreader.podcast.TOGGLE";
    public static final String ACTION_SEEK = "de.miteto.owncloudnewsreader.podcast.SEEK";

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Only one chain of ticks runs, because tick() removes a pending run before starting a new
     * one; when playback pauses or ends, the chain stops by not reposting.
     */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            report();
            if (prepared && player.isPlaying()) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    private MediaPlayer player;
    private boolean prepared;
    /**
     * Whether to start when preparation ends; taps before then flip it, and report() shows it as
     * the playing flag.
     */
    private boolean playWhenPrepared;
    private String title;
    private String favIconUrl;
    private float speed = 1f;

    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        release();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            return START_NOT_STICKY;
        }
        if (ACTION_TOGGLE.equals(intent.getAction())) {
            toggle();
        } else if (ACTION_SEEK.equals(intent.getAction())) {
            if (prepared) {
                // At 5000 ms with EXTRA_WIND 30000 and no EXTRA_POSITION, the target is 35000,
                // which a 30000 ms episode clamps to 30000. Winding -10000 from 3000 gives 0.
                // Before preparation the seek is dropped.
                int target = intent.getIntExtra(EXTRA_POSITION, player.getCurrentPosition()) + intent.getIntExtra(EXTRA_WIND, 0);
                player.seekTo(Math.max(0, Math.min(target, player.getDuration())));
            }
        } else {
            // Any other intent, with or without an action, starts the given URL.
            play(intent.getStringExtra(EXTRA_URL), intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_FAVICON));
        }
        return START_NOT_STICKY;
    }

    private void play(String url, String title, String favIconUrl) {
        release();
        this.title = title;
        this.favIconUrl = favIconUrl;
        player = new MediaPlayer();
        // Reset here because a toggle during an earlier preparation may have left it false.
        playWhenPrepared = true;
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (playWhenPrepared) {
                start();
            } else {
                tick();
            }
        });
        player.setOnCompletionListener(mp -> tick());
        player.setOnSeekCompleteListener(mp -> tick());
        player.setOnErrorListener((mp, what, extra) -> {
            fail();
            return true;
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
            // Reports at once so the title shows during preparation, with position and duration 0.
            report();
        } catch (IOException | IllegalArgumentException e) {
            fail();
        }
    }

    private void start() {
        player.start();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Setting the playback speed needs API 23; below that, the stored speed is reported
            // but not applied.
            player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
        tick();
    }

    private void toggle() {
        if (player == null) {
            return;
        }
        if (!prepared) {
            // A tap while preparing holds once it is prepared.
            playWhenPrepared = !playWhenPrepared;
            report();
        } else if (player.isPlaying()) {
            player.pause();
            tick();
        } else {
            start();
        }
    }

    private void fail() {
        Toast.makeText(this, R.string.podcast_error, Toast.LENGTH_LONG).show();
        // Goes through the bus so the same teardown as an external stop runs, in
        // onEvent(ExitPlayback).
        EventBus.getDefault().post(new ExitPlayback());
    }

    private void tick() {
        handler.removeCallbacks(ticker);
        ticker.run();
    }

    private void report() {
        EventBus.getDefault().postSticky(new PodcastState(title, favIconUrl,
                prepared ? player.getCurrentPosition() : 0, prepared ? player.getDuration() : 0,
                prepared ? player.isPlaying() : playWhenPrepared, speed));
    }

    private void release() {
        handler.removeCallbacks(ticker);
        if (player != null) {
            // A released MediaPlayer can't be reused, so the field is cleared, and toggle() then
            // returns early.
            player.release();
            player = null;
        }
        prepared = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SpeedPodcast event) {
        speed = event.playbackSpeed;
        if (prepared && player.isPlaying()) {
            // Calling start() on a player that is already playing reapplies the speed; while
            // paused, the new value waits for the next start().
            start();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ExitPlayback event) {
        release();
        // Removing the sticky state keeps a screen opened later from showing the stopped episode.
        EventBus.getDefault().removeStickyEvent(PodcastState.class);
        stopSelf();
    }
}
