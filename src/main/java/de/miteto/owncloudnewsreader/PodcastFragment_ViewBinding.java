/*
 * Connects a podcast fragment to its inflated layout: the constructor looks up each view under the
 * source view, stores it in the fragment's fields and, for five of them, installs click listeners
 * that call back into the fragment. Those five clickable views are also kept in this binder's own
 * fields so that unbind can detach their listeners later. The layout must exist before
 * construction, since every lookup here is required and fails when its id is absent. After that,
 * unbind may be called once to clear both the fragment's fields and the listeners.
 */
package de.miteto.owncloudnewsreader;

import android.view.View;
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PodcastFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment between construction and unbind; a null value marks the bindings as
   * already cleared.
   */
  private PodcastFragment target;

  /**
   * Raw views that received click listeners, kept so unbind can remove them. Each listener
   * captures the fragment, so a listener left attached would keep the fragment reachable from the
   * view.
   */
  private View playPauseSliderClickTarget;
  private View nextPodcastSliderClickTarget;
  private View previousPodcastSliderClickTarget;
  private View podcastSpeedClickTarget;
  private View playPausePodcastWrapperClickTarget;

  /**
   * Every lookup here is required: it throws an IllegalStateException naming the field, and the
   * method where there is one, when the id is missing under source or the view has the wrong type.
   * So one missing id aborts the whole binding.
   */
  public PodcastFragment_ViewBinding(final PodcastFragment target, View source) {
    this.target = target;

    View view;
    target.btnPlayPausePodcast = Utils.findRequiredViewAsType(source, R.id.btn_playPausePodcast, "field 'btnPlayPausePodcast'", ImageButton.class);
    // Lookup and cast are split so the untyped view can be stored as a click target below as well
    // as cast into the fragment's field.
    view = Utils.findRequiredView(source, R.id.btn_playPausePodcastSlider, "field 'btnPlayPausePodcastSlider' and method 'playPauseSlider'");
    target.btnPlayPausePodcastSlider = Utils.castView(view, R.id.btn_playPausePodcastSlider, "field 'btnPlayPausePodcastSlider'", ImageButton.class);
    playPauseSliderClickTarget = view;
    // The debouncing listener ignores a click that arrives before the preceding one has been
    // released on the main thread, so rapid repeated taps produce a single playPauseSlider call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playPauseSlider();
      }
    });
    // The forward, back and speed buttons follow the same pattern: one lookup, one cast, a stored
    // click target and a debounced listener calling the named fragment method.
    view = Utils.findRequiredView(source, R.id.btn_nextPodcastSlider, "field 'btnNextPodcastSlider' and method 'windForward'");
    target.btnNextPodcastSlider = Utils.castView(view, R.id.btn_nextPodcastSlider, "field 'btnNextPodcastSlider'", ImageButton.class);
    nextPodcastSliderClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.windForward();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_previousPodcastSlider, "field 'btnPreviousPodcastSlider' and method 'windBack'");
    target.btnPreviousPodcastSlider = Utils.castView(view, R.id.btn_previousPodcastSlider, "field 'btnPreviousPodcastSlider'", ImageButton.class);
    previousPodcastSliderClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.windBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_podcastSpeed, "field 'btnPlaybackSpeed' and method 'openSpeedMenu'");
    target.btnPlaybackSpeed = Utils.castView(view, R.id.btn_podcastSpeed, "field 'btnPlaybackSpeed'", ImageButton.class);
    podcastSpeedClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSpeedMenu();
      }
    });
    // The plain fields from here on get no listener and need no stored click target, so each is
    // found and cast in one call.
    target.imgFavIcon = Utils.findRequiredViewAsType(source, R.id.img_feed_favicon, "field 'imgFavIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleSlider = Utils.findRequiredViewAsType(source, R.id.tv_titleSlider, "field 'tvTitleSlider'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_to, "field 'tvTo'", TextView.class);
    target.tvFromSlider = Utils.findRequiredViewAsType(source, R.id.tv_fromSlider, "field 'tvFromSlider'", TextView.class);
    target.tvToSlider = Utils.findRequiredViewAsType(source, R.id.tv_ToSlider, "field 'tvToSlider'", TextView.class);
    target.sb_progress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sb_progress'", SeekBar.class);
    target.pb_progress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pb_progress'", ProgressBar.class);
    target.pb_progress2 = Utils.findRequiredViewAsType(source, R.id.pb_progress2, "field 'pb_progress2'", ProgressBar.class);
    target.podcastFeedList = Utils.findRequiredViewAsType(source, R.id.podcastFeedList, "field 'podcastFeedList'", ListView.class);
    target.rlPodcast = Utils.findRequiredViewAsType(source, R.id.rlPodcast, "field 'rlPodcast'", RelativeLayout.class);
    // The header is cast to LinearLayout, so the view with id ll_podcast_header must be of that
    // type or the binding throws.
    target.rlPodcastHeader = Utils.findRequiredViewAsType(source, R.id.ll_podcast_header, "field 'rlPodcastHeader'", LinearLayout.class);
    // The frame around the play button receives the playPause click; btnPlayPausePodcast itself,
    // bound above, gets no listener.
    view = Utils.findRequiredView(source, R.id.fl_playPausePodcastWrapper, "field 'playPausePodcastWrapper' and method 'playPause'");
    target.playPausePodcastWrapper = Utils.castView(view, R.id.fl_playPausePodcastWrapper, "field 'playPausePodcastWrapper'", FrameLayout.class);
    playPausePodcastWrapperClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playPause();
      }
    });
    target.podcastTitleGrid = Utils.findRequiredViewAsType(source, R.id.podcastTitleGrid, "field 'podcastTitleGrid'", ListView.class);
    target.viewSwitcherProgress = Utils.findRequiredViewAsType(source, R.id.viewSwitcherProgress, "field 'viewSwitcherProgress'", ViewSwitcher.class);
  }

  @Override
  public void unbind() {
    PodcastFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the views, so a detached view
    // hierarchy is not kept alive through the fragment.
    target.btnPlayPausePodcast = null;
    target.btnPlayPausePodcastSlider = null;
    target.btnNextPodcastSlider = null;
    target.btnPreviousPodcastSlider = null;
    target.btnPlaybackSpeed = null;
    target.imgFavIcon = null;
    target.tvTitle = null;
    target.tvTitleSlider = null;
    target.tvFrom = null;
    target.tvTo = null;
    target.tvFromSlider = null;
    target.tvToSlider = null;
    target.sb_progress = null;
    target.pb_progress = null;
    target.pb_progress2 = null;
    target.podcastFeedList = null;
    target.rlPodcast = null;
    target.rlPodcastHeader = null;
    target.playPausePodcastWrapper = null;
    target.podcastTitleGrid = null;
    target.viewSwitcherProgress = null;

    // Detaching each listener removes the view's path to the captured fragment; the stored click
    // target is then cleared too.
    playPauseSliderClickTarget.setOnClickListener(null);
    playPauseSliderClickTarget = null;
    nextPodcastSliderClickTarget.setOnClickListener(null);
    nextPodcastSliderClickTarget = null;
    previousPodcastSliderClickTarget.setOnClickListener(null);
    previousPodcastSliderClickTarget = null;
    podcastSpeedClickTarget.setOnClickListener(null);
    podcastSpeedClickTarget = null;
    playPausePodcastWrapperClickTarget.setOnClickListener(null);
    playPausePodcastWrapperClickTarget = null;
  }
}
