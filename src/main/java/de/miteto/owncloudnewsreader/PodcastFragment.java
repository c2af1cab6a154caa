/*
 * Shows the podcast panel: feeds that have podcast items, the episodes of a chosen feed, and the
 * player controls. The controls hold no player. They send ACTION_SEEK or ACTION_TOGGLE intents to
 * PodcastPlaybackService, or post EventBus events (ExitPlayback, expand or collapse, SpeedPodcast)
 * for the host activity and other subscribers. Playback state comes back as the sticky
 * PodcastState event, which fills both the header views and their slider copies. Events reach the
 * fragment from onStart to onStop, and a SyncFinishedEvent reloads the feed list from the
 * database.
 */
package de.miteto.owncloudnewsreader;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;
import de.miteto.owncloudnewsreader.database.DatabaseConnectionOrm;
import de.miteto.owncloudnewsreader.database.model.Feed;
import de.miteto.owncloudnewsreader.database.model.RssItem;
import de.miteto.owncloudnewsreader.databinding.PodcastFeedRowBinding;
import de.miteto.owncloudnewsreader.databinding.PodcastRowBinding;
import de.miteto.owncloudnewsreader.events.SyncFinishedEvent;
import de.miteto.owncloudnewsreader.events.podcast.CollapsePodcastView;
import de.miteto.owncloudnewsreader.events.podcast.ExitPlayback;
import de.miteto.owncloudnewsreader.events.podcast.ExpandPodcastView;
import de.miteto.owncloudnewsreader.events.podcast.PodcastState;
import de.miteto.owncloudnewsreader.events.podcast.SpeedPodcast;
import de.miteto.owncloudnewsreader.helper.DateTimeFormatter;
import de.miteto.owncloudnewsreader.helper.GlideApp;
import de.miteto.owncloudnewsreader.services.PodcastPlaybackService;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PodcastFragment extends Fragment {

    /**
     * Speeds offered by the speed menu; a menu item's id is its index here.
     */
    private static final float[] SPEEDS = {0.5f, 1f, 1.5f, 2f};
    /**
     * Milliseconds each wind button jumps; sent as EXTRA_WIND, negated for winding back.
     */
    private static final int WIND_MS = 10000;

    @BindView(R.id.btn_playPausePodcast) ImageButton btnPlayPausePodcast;
    @BindView(R.id.btn_playPausePodcastSlider) ImageButton btnPlayPausePodcastSlider;
    @BindView(R.id.btn_nextPodcastSlider) ImageButton btnNextPodcastSlider;
    @BindView(R.id.btn_previousPodcastSlider) ImageButton btnPreviousPodcastSlider;
    @BindView(R.id.btn_podcastSpeed) ImageButton btnPlaybackSpeed;
    @BindView(R.id.img_feed_favicon) ImageView imgFavIcon;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_titleSlider) TextView tvTitleSlider;
    @BindView(R.id.tv_from) TextView tvFrom;
    @BindView(R.id.tv_to) TextView tvTo;
    @BindView(R.id.tv_fromSlider) TextView tvFromSlider;
    @BindView(R.id.tv_ToSlider) TextView tvToSlider;
    @BindView(R.id.sb_progress) SeekBar sb_progress;
    @BindView(R.id.pb_progress) ProgressBar pb_progress;
    @BindView(R.id.pb_progress2) ProgressBar pb_progress2;
    @BindView(R.id.podcastFeedList) ListView podcastFeedList;
    @BindView(R.id.rlPodcast) RelativeLayout rlPodcast;
    @BindView(R.id.ll_podcast_header) LinearLayout rlPodcastHeader;
    @BindView(R.id.fl_playPausePodcastWrapper) FrameLayout playPausePodcastWrapper;
    @BindView(R.id.podcastTitleGrid) ListView podcastTitleGrid;
    @BindView(R.id.viewSwitcherProgress) ViewSwitcher viewSwitcherProgress;

    /**
     * Releases the ButterKnife bindings in onDestroyView.
     */
    private Unbinder unbinder;
    private TextView tvNoPodcasts;
    /**
     * URL of the favicon last loaded, so Glide loads again only when the state's URL changes.
     */
    private String favIconUrl;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_podcast, container, false);
        unbinder = ButterKnife.bind(this, view);
        tvNoPodcasts = view.findViewById(R.id.tv_no_podcasts_available);
        // Only posts ExitPlayback; the host activity hides the panel when it receives it.
        view.findViewById(R.id.btn_exit_podcast).setOnClickListener(v -> EventBus.getDefault().post(new ExitPlayback()));
        rlPodcastHeader.setOnClickListener(v -> {
            // The fragment must be hosted by PodcastFragmentActivity, whose panel state decides
            // the toggle: expanded collapses, any other state expands.
            boolean expanded = ((PodcastFragmentActivity) requireActivity()).sliding_layout.getPanelState() == PanelState.EXPANDED;
            EventBus.getDefault().post(expanded ? new CollapsePodcastView() : new ExpandPodcastView());
        });
        sb_progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // onEvent also calls setProgress, which calls this listener; without the check
                // every state update would send a seek back to the service.
                if (fromUser) {
                    // The progress is in milliseconds, the unit of state.position that onEvent
                    // puts into the bar.
                    send(command(PodcastPlaybackService.ACTION_SEEK).putExtra(PodcastPlaybackService.EXTRA_POSITION, progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Tapping a feed lists its episodes; tapping an episode plays it.
        podcastTitleGrid.setOnItemClickListener((parent, v, position, id) -> showEpisodes((Feed) parent.getItemAtPosition(position)));
        podcastFeedList.setOnItemClickListener((parent, v, position, id) -> play((RssItem) parent.getItemAtPosition(position)));
        loadFeeds();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // As a sticky subscriber the fragment gets the last PodcastState at once on registering,
        // so views are current again after a stop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void loadFeeds() {
        List<Feed> feeds = new DatabaseConnectionOrm(requireContext()).getListOfFeedsWithPodcasts();
        tvNoPodcasts.setVisibility(feeds.isEmpty() ? View.VISIBLE : View.GONE);
        // The layout resource 0 is never used, because getView is overridden and builds each row
        // from the binding.
        podcastTitleGrid.setAdapter(new ArrayAdapter<Feed>(requireContext(), 0, feeds) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                // Reuses a recycled row by binding it, and inflates only when there is none.
                PodcastFeedRowBinding row = convertView == null
                        ? PodcastFeedRowBinding.inflate(getLayoutInflater(), parent, false) : PodcastFeedRowBinding.bind(convertView);
                row.tvTitle.setText(getItem(position).getFeedTitle());
                // Feed rows show only the title.
                row.tvBody.setVisibility(View.GONE);
                return row.getRoot();
            }
        });
    }

    private void showEpisodes(Feed feed) {
        List<RssItem> items = new DatabaseConnectionOrm(requireContext()).getListOfPodcastItems(feed.getId());
        podcastFeedList.setAdapter(new ArrayAdapter<RssItem>(requireContext(), 0, items) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                PodcastRowBinding row = convertView == null
                        ? PodcastRowBinding.inflate(getLayoutInflater(), parent, false) : PodcastRowBinding.bind(convertView);
                RssItem item = getItem(position);
                row.tvTitle.setText(item.getTitle());
                // Episodes without a publication date get an empty body.
                row.tvBody.setText(item.getPubDate() == null ? "" : DateTimeFormatter.getTimeAgo(item.getPubDate()));
                // Episode rows here offer only playing, so download and delete controls are
                // hidden.
                row.flDownloadPodcastWrapper.setVisibility(View.GONE);
                row.flDeletePodcastWrapper.setVisibility(View.GONE);
                row.btnPlayPodcast.setOnClickListener(v -> play(item));
                return row.getRoot();
            }
        });
    }

    /**
     * Playback is started by the host activity, which passes the enclosure to the service.
     */
    private void play(RssItem item) {
        ((PodcastFragmentActivity) requireActivity()).openMediaItem(item);
    }

    /**
     * An explicit intent for PodcastPlaybackService carrying the given action.
     */
    private Intent command(String action) {
        return new Intent(requireContext(), PodcastPlaybackService.class).setAction(action);
    }

    private void send(Intent command) {
        requireContext().startService(command);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(PodcastState state) {
        tvTitle.setText(state.title);
        tvTitleSlider.setText(state.title);
        // Milliseconds to seconds for formatting, for example 75000 gives 75, shown as 1:15.
        String from = DateUtils.formatElapsedTime(state.position / 1000);
        String to = DateUtils.formatElapsedTime(state.duration / 1000);
        tvFrom.setText(from);
        tvFromSlider.setText(from);
        tvTo.setText(to);
        tvToSlider.setText(to);
        // Both bars use the duration as maximum, so a position maps to the same fraction in each.
        pb_progress.setMax(state.duration);
        pb_progress.setProgress(state.position);
        sb_progress.setMax(state.duration);
        sb_progress.setProgress(state.position);
        // While the media is prepared the switcher shows the indeterminate bar.
        viewSwitcherProgress.setDisplayedChild(state.duration > 0 ? 0 : 1);
        // Both play/pause buttons show pause while playing and play otherwise.
        int icon = state.playing ? R.drawable.ic_pause : R.drawable.ic_play;
        btnPlayPausePodcast.setImageResource(icon);
        btnPlayPausePodcastSlider.setImageResource(icon);
        // TextUtils.equals treats two nulls as equal, so a missing favicon isn't loaded again on
        // every event.
        if (!TextUtils.equals(favIconUrl, state.favIconUrl)) {
            favIconUrl = state.favIconUrl;
            // The feed icon shows until the favicon has loaded, or when it can't be loaded.
            GlideApp.with(this).load(favIconUrl).placeholder(R.drawable.ic_feed).into(imgFavIcon);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SyncFinishedEvent event) {
        // Reloads the feed list so podcast feeds brought in by a sync appear.
        loadFeeds();
    }

    @OnClick(R.id.btn_playPausePodcastSlider)
    public void playPauseSlider() {
        playPause();
    }

    @OnClick(R.id.btn_nextPodcastSlider)
    public void windForward() {
        send(command(PodcastPlaybackService.ACTION_SEEK).putExtra(PodcastPlaybackService.EXTRA_WIND, WIND_MS));
    }

    @OnClick(R.id.btn_previousPodcastSlider)
    public void windBack() {
        send(command(PodcastPlaybackService.ACTION_SEEK).putExtra(PodcastPlaybackService.EXTRA_WIND, -WIND_MS));
    }

    @OnClick(R.id.btn_podcastSpeed)
    public void openSpeedMenu() {
        PopupMenu popup = new PopupMenu(requireContext(), btnPlaybackSpeed);
        for (int i = 0; i < SPEEDS.length; i++) {
            // Item id i picks SPEEDS[i]; titles read, for example, 1.5x.
            popup.getMenu().add(Menu.NONE, i, i, SPEEDS[i] + "x");
        }
        popup.setOnMenuItemClickListener(menuItem -> {
            // Speed changes go over EventBus, not as an intent to the service.
            EventBus.getDefault().post(new SpeedPodcast(SPEEDS[menuItem.getItemId()]));
            return true;
        });
        popup.show();
    }

    @OnClick(R.id.fl_playPausePodcastWrapper)
    public void playPause() {
        send(command(PodcastPlaybackService.ACTION_TOGGLE));
    }

}
