/*
 * Wraps the podcast control block: a FrameLayout root holding an image button and a download
 * progress bar. It is bound on its own and also from inside each row binding that includes it.
 * bind looks up the two children, reuses the root as the wrapper field, and throws a
 * NullPointerException naming the first missing id.
 */
package de.miteto.owncloudnewsreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.miteto.owncloudnewsreader.R;

public final class SubscriptionDetailListItemPodcastWrapperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnPlayPausePodcast;

  /**
   * The same view as rootView, not a separate child; bind sets both fields from the passed root.
   */
  @NonNull
  public final FrameLayout flPlayPausePodcastWrapper;

  @NonNull
  public final ProgressBar podcastDownloadProgress;

  private SubscriptionDetailListItemPodcastWrapperBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnPlayPausePodcast,
      @NonNull FrameLayout flPlayPausePodcastWrapper,
      @NonNull ProgressBar podcastDownloadProgress) {
    this.rootView = rootView;
    this.btnPlayPausePodcast = btnPlayPausePodcast;
    this.flPlayPausePodcastWrapper = flPlayPausePodcastWrapper;
    this.podcastDownloadProgress = podcastDownloadProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionDetailListItemPodcastWrapperBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionDetailListItemPodcastWrapperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. When attachToParent is true the root is added to parent afterwards, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.subscription_detail_list_item_podcast_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionDetailListItemPodcastWrapperBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the last id searched, so after a break it names the missing view for the
    // message below.
    missingId: {
      id = R.id.btn_playPausePodcast;
      ImageView btnPlayPausePodcast = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPausePodcast == null) {
        break missingId;
      }

      // The wrapper is the root itself, so it needs no lookup and can never be reported missing. A
      // root that is not a FrameLayout fails here with ClassCastException.
      FrameLayout flPlayPausePodcastWrapper = (FrameLayout) rootView;

      id = R.id.podcastDownloadProgress;
      ProgressBar podcastDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (podcastDownloadProgress == null) {
        break missingId;
      }

      return new SubscriptionDetailListItemPodcastWrapperBinding((FrameLayout) rootView,
          btnPlayPausePodcast, flPlayPausePodcastWrapper, podcastDownloadProgress);
    }
    // Turns the id left by the break into its resource name so the exception text identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
