package de.miteto.owncloudnewsreader;

import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import butterknife.BindView;

public class NewsDetailActivity extends PodcastFragmentActivity {

    public static final String ITEM_ID = "ITEM_ID";

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.progressIndicator) ProgressBar progressIndicator;
    @BindView(R.id.fa_star) AppCompatImageButton fastActionStar;
    @BindView(R.id.fa_mark_as_read) AppCompatImageButton fastActionRead;
    @BindView(R.id.fa_toggle) AppCompatImageButton fastActionToggle;
    @BindView(R.id.fa_open_in_browser) AppCompatImageButton fastActionOpenInBrowser;
    @BindView(R.id.fa_share) AppCompatImageButton fastActionShare;
    @BindView(R.id.fa_detail_bar) View fastActionDetailBar;
    @BindView(R.id.fa_collapse_layout) View fastActionCollapseLayout;

}
