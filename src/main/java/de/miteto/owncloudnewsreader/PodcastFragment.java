package de.miteto.owncloudnewsreader;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;
import androidx.fragment.app.Fragment;
import butterknife.BindView;
import butterknife.OnClick;

public class PodcastFragment extends Fragment {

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

    @OnClick(R.id.btn_playPausePodcastSlider)
    public void playPauseSlider() {
    }

    @OnClick(R.id.btn_nextPodcastSlider)
    public void windForward() {
    }

    @OnClick(R.id.btn_previousPodcastSlider)
    public void windBack() {
    }

    @OnClick(R.id.btn_podcastSpeed)
    public void openSpeedMenu() {
    }

    @OnClick(R.id.fl_playPausePodcastWrapper)
    public void playPause() {
    }

}
