/*
 * Fills one list row from an RssItem. The constructor binds the layout's views once, and bind runs
 * again each time the row shows another item, so each view it touches is set on every call. Views
 * a layout may lack are null-checked before use. The feed title, summary, date and podcast wrapper
 * are set on every call.
 */
package de.miteto.owncloudnewsreader.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import de.miteto.owncloudnewsreader.PodcastFragmentActivity;
import de.miteto.owncloudnewsreader.R;
import de.miteto.owncloudnewsreader.database.model.Feed;
import de.miteto.owncloudnewsreader.database.model.RssItem;
import de.miteto.owncloudnewsreader.helper.DateTimeFormatter;
import de.miteto.owncloudnewsreader.helper.GlideRequests;

/**
 * One row of the item list; the row layouts differ in which optional views they have.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.star_imageview) @Nullable ImageView starImageView;
    @BindView(R.id.summary) TextView textViewSummary;
    @BindView(R.id.tv_item_date) TextView textViewItemDate;
    @BindView(R.id.tv_subscription) TextView textViewTitle;
    @BindView(R.id.imgViewFavIcon) @Nullable ImageView imgViewFavIcon;
    @BindView(R.id.imgViewThumbnail) @Nullable ImageView imgViewThumbnail;
    @Nullable View colorLineFeed;
    @BindView(R.id.btn_playPausePodcast) ImageView btnPlayPausePodcast;
    @BindView(R.id.podcastDownloadProgress) ProgressBar pbPodcastDownloadProgress;
    @BindView(R.id.podcast_wrapper) View flPlayPausePodcastWrapper;
    @BindView(R.id.body) @Nullable TextView textViewBody;
    @BindView(R.id.webView_body) @Nullable WebView webView_body;

    public ViewHolder(View itemView) {
        super(itemView);
        // ButterKnife fills the annotated fields here. A @Nullable field stays null when the
        // inflated layout has no view with that id, and a field without it must exist in every row
        // layout.
        ButterKnife.bind(this, itemView);
    }

    /** Shows the item; read items are dimmed, the podcast button only on audio and video items. */
    public void bind(RssItem item, GlideRequests glide) {
        Feed feed = item.getFeed();
        // A missing body becomes an empty string, so both the HTML text view and the web view get
        // a value.
        String body = item.getBody() == null ? "" : item.getBody();
        textViewTitle.setText(feed.getFeedTitle());
        textViewSummary.setText(item.getTitle());
        textViewItemDate.setText(item.getPubDate() == null ? "" : DateTimeFormatter.getTimeAgo(item.getPubDate()));
        if (textViewBody != null) {
            textViewBody.setText(HtmlCompat.fromHtml(body, HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
        if (webView_body != null) {
            // The item link is the base URL, so relative links and image paths in the body resolve
            // against the article's page.
            webView_body.loadDataWithBaseURL(item.getLink(), body, "text/html", "utf-8", null);
        }
        if (starImageView != null) {
            // Boolean.TRUE.equals treats a null starred state as not starred; the read check below
            // treats null as unread the same way.
            starImageView.setImageResource(Boolean.TRUE.equals(item.getStarred_temp()) ? R.drawable.ic_star : R.drawable.ic_star_border);
        }
        if (imgViewFavIcon != null) {
            glide.load(feed.getFaviconUrl()).placeholder(R.drawable.ic_feed).into(imgViewFavIcon);
        }
        if (imgViewThumbnail != null) {
            imgViewThumbnail.setVisibility(item.getMediaThumbnail() == null ? View.GONE : View.VISIBLE);
            // The load runs even when the thumbnail is null, so a recycled row does not keep an
            // image from an earlier item.
            glide.load(item.getMediaThumbnail()).into(imgViewThumbnail);
        }
        flPlayPausePodcastWrapper.setVisibility(PodcastFragmentActivity.isPodcast(item) ? View.VISIBLE : View.GONE);
        // Read items are drawn at half opacity; for example, read_temp true gives alpha 0.5, while
        // false or null gives 1.
        itemView.setAlpha(Boolean.TRUE.equals(item.getRead_temp()) ? 0.5f : 1f);
    }
}
