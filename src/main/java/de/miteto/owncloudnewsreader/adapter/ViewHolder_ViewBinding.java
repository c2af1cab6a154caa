/*
 * Fills a list-item view holder's fields from its item view and clears them on unbind. Lookups
 * come in three kinds: required ones throw when the id is absent, optional ones leave the field
 * null, and one plain findViewById leaves null without any type check. This lets one holder serve
 * layouts that omit the star, icons, thumbnail, color line or either body view. Every layout must
 * still contain the summary, date, title, podcast button, progress bar and wrapper.
 */
package de.miteto.owncloudnewsreader.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.miteto.owncloudnewsreader.R;

public class ViewHolder_ViewBinding implements Unbinder {
  private ViewHolder target;

  public ViewHolder_ViewBinding(ViewHolder target, View source) {
    this.target = target;

    target.starImageView = Utils.findOptionalViewAsType(source, R.id.star_imageview, "field 'starImageView'", ImageView.class);
    target.textViewSummary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'textViewSummary'", TextView.class);
    target.textViewItemDate = Utils.findRequiredViewAsType(source, R.id.tv_item_date, "field 'textViewItemDate'", TextView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_subscription, "field 'textViewTitle'", TextView.class);
    target.imgViewFavIcon = Utils.findOptionalViewAsType(source, R.id.imgViewFavIcon, "field 'imgViewFavIcon'", ImageView.class);
    target.imgViewThumbnail = Utils.findOptionalViewAsType(source, R.id.imgViewThumbnail, "field 'imgViewThumbnail'", ImageView.class);
    // Unlike its neighbours, this lookup is neither typed nor checked, so a missing color line
    // stays null instead of throwing.
    target.colorLineFeed = source.findViewById(R.id.color_line_feed);
    target.btnPlayPausePodcast = Utils.findRequiredViewAsType(source, R.id.btn_playPausePodcast, "field 'btnPlayPausePodcast'", ImageView.class);
    target.pbPodcastDownloadProgress = Utils.findRequiredViewAsType(source, R.id.podcastDownloadProgress, "field 'pbPodcastDownloadProgress'", ProgressBar.class);
    // The wrapper is kept as a plain View, so any view type under podcast_wrapper is accepted.
    target.flPlayPausePodcastWrapper = Utils.findRequiredView(source, R.id.podcast_wrapper, "field 'flPlayPausePodcastWrapper'");
    // Both body views are optional, so a layout may carry a text body, a web body, both or
    // neither.
    target.textViewBody = Utils.findOptionalViewAsType(source, R.id.body, "field 'textViewBody'", TextView.class);
    target.webView_body = Utils.findOptionalViewAsType(source, R.id.webView_body, "field 'webView_body'", WebView.class);
  }

  @Override
  public void unbind() {
    ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.starImageView = null;
    target.textViewSummary = null;
    target.textViewItemDate = null;
    target.textViewTitle = null;
    target.imgViewFavIcon = null;
    target.imgViewThumbnail = null;
    target.colorLineFeed = null;
    target.btnPlayPausePodcast = null;
    target.pbPodcastDownloadProgress = null;
    target.flPlayPausePodcastWrapper = null;
    target.textViewBody = null;
    target.webView_body = null;
  }
}
