package de.miteto.owncloudnewsreader.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import de.miteto.owncloudnewsreader.R;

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
        ButterKnife.bind(this, itemView);
    }
}
