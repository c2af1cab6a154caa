/*
 * Binds the podcast_row layout: a LinearLayout root holding three ImageButtons, three
 * FrameLayouts, a ProgressBar and three TextViews. inflate builds the tree and calls bind. bind
 * finds all ten children by ID in a fixed order, then passes them with the root to the private
 * constructor. If any lookup fails, no binding is made and a NullPointerException names the
 * missing resource.
 */
package de.miteto.owncloudnewsreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.miteto.owncloudnewsreader.R;

/**
 * Fields are final and set only by the private constructor, so a binding always refers to the tree
 * it was bound from.
 */
public final class PodcastRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnDeletePodcast;

  @NonNull
  public final ImageButton btnDownloadPodcast;

  @NonNull
  public final ImageButton btnPlayPodcast;

  @NonNull
  public final FrameLayout flDeletePodcastWrapper;

  @NonNull
  public final FrameLayout flDownloadPodcastWrapper;

  @NonNull
  public final FrameLayout flPlayPodcastWrapper;

  @NonNull
  public final ProgressBar pbDownloadPodcast;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvDownloadPodcastProgress;

  @NonNull
  public final TextView tvTitle;

  private PodcastRowBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnDeletePodcast,
      @NonNull ImageButton btnDownloadPodcast, @NonNull ImageButton btnPlayPodcast,
      @NonNull FrameLayout flDeletePodcastWrapper, @NonNull FrameLayout flDownloadPodcastWrapper,
      @NonNull FrameLayout flPlayPodcastWrapper, @NonNull ProgressBar pbDownloadPodcast,
      @NonNull TextView tvBody, @NonNull TextView tvDownloadPodcastProgress,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDeletePodcast = btnDeletePodcast;
    this.btnDownloadPodcast = btnDownloadPodcast;
    this.btnPlayPodcast = btnPlayPodcast;
    this.flDeletePodcastWrapper = flDeletePodcastWrapper;
    this.flDownloadPodcastWrapper = flDownloadPodcastWrapper;
    this.flPlayPodcastWrapper = flPlayPodcastWrapper;
    this.pbDownloadPodcast = pbDownloadPodcast;
    this.tvBody = tvBody;
    this.tvDownloadPodcastProgress = tvDownloadPodcastProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container until it is added to
   * one.
   */
  @NonNull
  public static PodcastRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the row root, not the parent, is returned and passed to bind. The
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.podcast_row, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastRowBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so that, after a break, the error can name exactly which
    // view was not found.
    int id;
    // Example: on a layout lacking both btn_playPodcast and tv_title, the block breaks at
    // btn_playPodcast, the third lookup, and tv_title is never searched.
    missingId: {
      id = R.id.btn_deletePodcast;
      // Only descendants of the root are searched. A view found with the right ID but a different
      // class fails with ClassCastException at this assignment.
      ImageButton btnDeletePodcast = ViewBindings.findChildViewById(rootView, id);
      if (btnDeletePodcast == null) {
        break missingId;
      }

      id = R.id.btn_downloadPodcast;
      ImageButton btnDownloadPodcast = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadPodcast == null) {
        break missingId;
      }

      id = R.id.btn_playPodcast;
      ImageButton btnPlayPodcast = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPodcast == null) {
        break missingId;
      }

      id = R.id.fl_deletePodcastWrapper;
      FrameLayout flDeletePodcastWrapper = ViewBindings.findChildViewById(rootView, id);
      if (flDeletePodcastWrapper == null) {
        break missingId;
      }

      id = R.id.fl_downloadPodcastWrapper;
      FrameLayout flDownloadPodcastWrapper = ViewBindings.findChildViewById(rootView, id);
      if (flDownloadPodcastWrapper == null) {
        break missingId;
      }

      id = R.id.fl_PlayPodcastWrapper;
      FrameLayout flPlayPodcastWrapper = ViewBindings.findChildViewById(rootView, id);
      if (flPlayPodcastWrapper == null) {
        break missingId;
      }

      id = R.id.pbDownloadPodcast;
      ProgressBar pbDownloadPodcast = ViewBindings.findChildViewById(rootView, id);
      if (pbDownloadPodcast == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvDownloadPodcastProgress;
      TextView tvDownloadPodcastProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadPodcastProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null. The root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new PodcastRowBinding((LinearLayout) rootView, btnDeletePodcast, btnDownloadPodcast,
          btnPlayPodcast, flDeletePodcastWrapper, flDownloadPodcastWrapper, flPlayPodcastWrapper,
          pbDownloadPodcast, tvBody, tvDownloadPodcastProgress, tvTitle);
    }
    // The ID is converted to its resource name so the message is readable rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
