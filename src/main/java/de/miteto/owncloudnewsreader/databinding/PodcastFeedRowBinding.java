/*
 * Wraps the podcast_feed_row layout, a LinearLayout root with two required TextViews. inflate
 * creates the tree and passes it to bind, which finds both views under the root and builds the
 * binding, or throws naming the first ID it could not find.
 */
package de.miteto.owncloudnewsreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.miteto.owncloudnewsreader.R;

public final class PodcastFeedRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTitle;

  private PodcastFeedRowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBody,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastFeedRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastFeedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row root is returned. The parent only supplies layout
    // params, and addView below runs only when asked.
    View root = inflater.inflate(R.layout.podcast_feed_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastFeedRowBinding bind(@NonNull View rootView) {
    int id;
    // tv_body is checked before tv_title, so if both are absent the message names tv_body.
    missingId: {
      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here rather than the missing-view error.
      return new PodcastFeedRowBinding((LinearLayout) rootView, tvBody, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
