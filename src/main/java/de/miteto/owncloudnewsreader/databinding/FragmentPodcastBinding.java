/*
 * Gives typed access to the views of the fragment_podcast layout. inflate builds the view tree
 * from the layout resource, optionally adds it to a parent, and hands the root to bind. bind looks
 * up each required child by ID and either returns a binding holding all of them or throws, naming
 * the first ID it could not find. Once built, the object only stores references. Every field is
 * final and points into the one tree returned by getRoot, so each inflated tree needs its own
 * binding.
 */
package de.miteto.owncloudnewsreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.miteto.owncloudnewsreader.R;

/**
 * Instances come only from inflate or bind, since the constructor is private. Every field is
 * non-null because bind refuses to construct the object when any view is absent.
 */
public final class FragmentPodcastBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is the same object as slideupframe, because bind passes the root
   * view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExitPodcast;

  @NonNull
  public final ImageButton btnNextPodcastSlider;

  @NonNull
  public final ImageButton btnPlayPausePodcast;

  @NonNull
  public final ImageButton btnPlayPausePodcastSlider;

  @NonNull
  public final ImageButton btnPodcastSpeed;

  @NonNull
  public final ImageButton btnPreviousPodcastSlider;

  @NonNull
  public final FrameLayout flPlayPausePodcastWrapper;

  @NonNull
  public final ImageView imgFeedFavicon;

  @NonNull
  public final LinearLayout llPodcastHeader;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final ProgressBar pbProgress2;

  @NonNull
  public final ListView podcastFeedList;

  @NonNull
  public final ListView podcastTitleGrid;

  @NonNull
  public final RelativeLayout rlPodcast;

  @NonNull
  public final SeekBar sbProgress;

  /**
   * Not looked up by ID. bind sets this to the root view itself, cast to LinearLayout, so it
   * always equals getRoot().
   */
  @NonNull
  public final LinearLayout slideupframe;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvFromSlider;

  @NonNull
  public final TextView tvNoPodcastsAvailable;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSlider;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvToSlider;

  @NonNull
  public final ViewSwitcher viewSwitcherProgress;

  /**
   * Only stores references. All null checks happen in bind before this runs, and the arguments
   * must come in the same order as the fields.
   */
  private FragmentPodcastBinding(@NonNull LinearLayout rootView, @NonNull Button btnExitPodcast,
      @NonNull ImageButton btnNextPodcastSlider, @NonNull ImageButton btnPlayPausePodcast,
      @NonNull ImageButton btnPlayPausePodcastSlider, @NonNull ImageButton btnPodcastSpeed,
      @NonNull ImageButton btnPreviousPodcastSlider,
      @NonNull FrameLayout flPlayPausePodcastWrapper, @NonNull ImageView imgFeedFavicon,
      @NonNull LinearLayout llPodcastHeader, @NonNull ProgressBar pbProgress,
      @NonNull ProgressBar pbProgress2, @NonNull ListView podcastFeedList,
      @NonNull ListView podcastTitleGrid, @NonNull RelativeLayout rlPodcast,
      @NonNull SeekBar sbProgress, @NonNull LinearLayout slideupframe, @NonNull TextView tvFrom,
      @NonNull TextView tvFromSlider, @NonNull TextView tvNoPodcastsAvailable,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleSlider, @NonNull TextView tvTo,
      @NonNull TextView tvToSlider, @NonNull ViewSwitcher viewSwitcherProgress) {
    this.rootView = rootView;
    this.btnExitPodcast = btnExitPodcast;
    this.btnNextPodcastSlider = btnNextPodcastSlider;
    this.btnPlayPausePodcast = btnPlayPausePodcast;
    this.btnPlayPausePodcastSlider = btnPlayPausePodcastSlider;
    this.btnPodcastSpeed = btnPodcastSpeed;
    this.btnPreviousPodcastSlider = btnPreviousPodcastSlider;
    this.flPlayPausePodcastWrapper = flPlayPausePodcastWrapper;
    this.imgFeedFavicon = imgFeedFavicon;
    this.llPodcastHeader = llPodcastHeader;
    this.pbProgress = pbProgress;
    this.pbProgress2 = pbProgress2;
    this.podcastFeedList = podcastFeedList;
    this.podcastTitleGrid = podcastTitleGrid;
    this.rlPodcast = rlPodcast;
    this.sbProgress = sbProgress;
    this.slideupframe = slideupframe;
    this.tvFrom = tvFrom;
    this.tvFromSlider = tvFromSlider;
    this.tvNoPodcastsAvailable = tvNoPodcastsAvailable;
    this.tvTitle = tvTitle;
    this.tvTitleSlider = tvTitleSlider;
    this.tvTo = tvTo;
    this.tvToSlider = tvToSlider;
    this.viewSwitcherProgress = viewSwitcherProgress;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then creates no layout params for the root, so the
   * root's own layout_ attributes have no effect until the caller adds it to a container.
   */
  @NonNull
  public static FragmentPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent, if given, only supplies layout
    // params, and the view is added below so that inflate returns the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_podcast, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPodcastBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still names the view that was not
    // found, which the error message reports.
    int id;
    // This labeled block works as a structured jump: any missing view breaks out to the throw, and
    // the block only ends normally by returning the binding.
    missingId: {
      id = R.id.btn_exit_podcast;
      // findChildViewById searches the descendants of the root, not the root itself. The result is
      // cast to the declared type, so a view with the right ID but another class throws
      // ClassCastException instead of being reported as missing.
      Button btnExitPodcast = ViewBindings.findChildViewById(rootView, id);
      if (btnExitPodcast == null) {
        break missingId;
      }

      // Views are checked in alphabetical field order, so when several are missing only the first
      // in this order is named. Example: if both sb_progress and tv_from are absent, the break
      // happens at sb_progress and tv_from is never searched.
      id = R.id.btn_nextPodcastSlider;
      ImageButton btnNextPodcastSlider = ViewBindings.findChildViewById(rootView, id);
      if (btnNextPodcastSlider == null) {
        break missingId;
      }

      id = R.id.btn_playPausePodcast;
      ImageButton btnPlayPausePodcast = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPausePodcast == null) {
        break missingId;
      }

      id = R.id.btn_playPausePodcastSlider;
      ImageButton btnPlayPausePodcastSlider = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPausePodcastSlider == null) {
        break missingId;
      }

      id = R.id.btn_podcastSpeed;
      ImageButton btnPodcastSpeed = ViewBindings.findChildViewById(rootView, id);
      if (btnPodcastSpeed == null) {
        break missingId;
      }

      id = R.id.btn_previousPodcastSlider;
      ImageButton btnPreviousPodcastSlider = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousPodcastSlider == null) {
        break missingId;
      }

      id = R.id.fl_playPausePodcastWrapper;
      FrameLayout flPlayPausePodcastWrapper = ViewBindings.findChildViewById(rootView, id);
      if (flPlayPausePodcastWrapper == null) {
        break missingId;
      }

      id = R.id.img_feed_favicon;
      ImageView imgFeedFavicon = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedFavicon == null) {
        break missingId;
      }

      id = R.id.ll_podcast_header;
      LinearLayout llPodcastHeader = ViewBindings.findChildViewById(rootView, id);
      if (llPodcastHeader == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.pb_progress2;
      ProgressBar pbProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress2 == null) {
        break missingId;
      }

      id = R.id.podcastFeedList;
      ListView podcastFeedList = ViewBindings.findChildViewById(rootView, id);
      if (podcastFeedList == null) {
        break missingId;
      }

      id = R.id.podcastTitleGrid;
      ListView podcastTitleGrid = ViewBindings.findChildViewById(rootView, id);
      if (podcastTitleGrid == null) {
        break missingId;
      }

      id = R.id.rlPodcast;
      RelativeLayout rlPodcast = ViewBindings.findChildViewById(rootView, id);
      if (rlPodcast == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      SeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById never matches the root. id is not
      // updated here, and the cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      LinearLayout slideupframe = (LinearLayout) rootView;

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_fromSlider;
      TextView tvFromSlider = ViewBindings.findChildViewById(rootView, id);
      if (tvFromSlider == null) {
        break missingId;
      }

      id = R.id.tv_no_podcasts_available;
      TextView tvNoPodcastsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPodcastsAvailable == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_titleSlider;
      TextView tvTitleSlider = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSlider == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tv_ToSlider;
      TextView tvToSlider = ViewBindings.findChildViewById(rootView, id);
      if (tvToSlider == null) {
        break missingId;
      }

      id = R.id.viewSwitcherProgress;
      ViewSwitcher viewSwitcherProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcherProgress == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. The root is cast again for the rootView
      // argument, so the same object is passed twice.
      return new FragmentPodcastBinding((LinearLayout) rootView, btnExitPodcast,
          btnNextPodcastSlider, btnPlayPausePodcast, btnPlayPausePodcastSlider, btnPodcastSpeed,
          btnPreviousPodcastSlider, flPlayPausePodcastWrapper, imgFeedFavicon, llPodcastHeader,
          pbProgress, pbProgress2, podcastFeedList, podcastTitleGrid, rlPodcast, sbProgress,
          slideupframe, tvFrom, tvFromSlider, tvNoPodcastsAvailable, tvTitle, tvTitleSlider, tvTo,
          tvToSlider, viewSwitcherProgress);
    }
    // Turns the numeric ID left in id into its full resource name for the message. Only a break
    // leads here.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
