/*
 * Pages through news items in a ViewPager, one NewsDetailFragment per item id, starting at the
 * item named in the intent. The id list is the list currently shown on screen, or just that one
 * item when the item is not in it. Each page that is shown becomes mItem: it is loaded from the
 * database, marked read, and drives the title, the star and read buttons, and the podcast menu
 * entry. Star and read taps flip the temporary flags, write the item and queue a delayed update
 * through mPostDelayHandler.
 */
package de.miteto.owncloudnewsreader;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import butterknife.BindView;
import butterknife.ButterKnife;
import de.miteto.owncloudnewsreader.database.DatabaseConnectionOrm;
import de.miteto.owncloudnewsreader.database.model.RssItem;
import de.miteto.owncloudnewsreader.view.AnimatingProgressBar;
import java.util.Collections;
import java.util.List;

public class NewsDetailActivity extends PodcastFragmentActivity {

    /** Intent extra: the id (long) of the item to show first. */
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

    private DatabaseConnectionOrm mDb;
    private List<Long> mItemIds;
    private RssItem mItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((NewsReaderApplication) getApplication()).getAppComponent().injectActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mDb = new DatabaseConnectionOrm(this);
        long itemId = getIntent().getLongExtra(ITEM_ID, -1);
        mItemIds = mDb.getCurrentRssItemViewIds();
        // For example, with ids [5, 9, 12] on screen, ITEM_ID 9 starts the pager at position 1,
        // while ITEM_ID 40 gives the one-page list [40].
        int position = mItemIds.indexOf(itemId);
        if (position < 0) {
            // Not from the list on screen (e.g. the widget): page just this item.
            mItemIds = Collections.singletonList(itemId);
            position = 0;
        }

        ViewPager pager = findViewById(R.id.pager);
        // Only the current page's fragment is resumed. The adapter reads mItemIds, so the list
        // must not change while the pager uses it.
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return NewsDetailFragment.newInstance(mItemIds.get(position));
            }

            @Override
            public int getCount() {
                return mItemIds.size();
            }
        });
        // Jumps without animation, and before the listener is added, so onPageSelected is not
        // called for the start page; showItem is called directly below instead.
        pager.setCurrentItem(position, false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showItem(position);
            }
        });
        showItem(position);

        fastActionStar.setOnClickListener(v -> {
            // A null flag counts as false, so the first tap stars the item.
            mItem.setStarred_temp(!Boolean.TRUE.equals(mItem.getStarred_temp()));
            saveItem();
        });
        fastActionRead.setOnClickListener(v -> {
            mItem.setRead_temp(!Boolean.TRUE.equals(mItem.getRead_temp()));
            saveItem();
        });
        fastActionToggle.setOnClickListener(v -> {
            // Hides or shows the collapsible actions and swaps the icon to match.
            boolean shown = fastActionCollapseLayout.getVisibility() == View.VISIBLE;
            fastActionCollapseLayout.setVisibility(shown ? View.GONE : View.VISIBLE);
            fastActionToggle.setImageResource(shown ? R.drawable.ic_expand : R.drawable.ic_collapse);
        });
        fastActionOpenInBrowser.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mItem.getLink())) { // podcast episodes often have none
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mItem.getLink())));
            }
        });
        fastActionShare.setOnClickListener(v -> {
            // The shared text is the title, a newline and the link.
            Intent share = new Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, mItem.getTitle())
                    .putExtra(Intent.EXTRA_TEXT, mItem.getTitle() + "\n" + mItem.getLink());
            startActivity(Intent.createChooser(share, getString(R.string.share)));
        });
    }

    /** The page at position is shown: it becomes the current item and is marked read. */
    private void showItem(int position) {
        // Reloaded from the database on each page change, so flags changed on an earlier visit are
        // picked up.
        mItem = mDb.getRssItemById(mItemIds.get(position));
        getSupportActionBar().setTitle(mItem.getFeed().getFeedTitle());
        // A new page starts with the bar hidden; updateProgress shows it again once this item
        // reports progress below 100.
        progressIndicator.setVisibility(View.GONE);
        // An unread item is marked read and saved, which also refreshes the buttons; an item
        // already read only needs the buttons refreshed.
        if (!Boolean.TRUE.equals(mItem.getRead_temp())) {
            mItem.setRead_temp(true);
            saveItem();
        } else {
            updateFastActions();
        }
        // Makes onPrepareOptionsMenu run again, so the podcast entry follows the new item.
        invalidateOptionsMenu();
    }

    private void saveItem() {
        // Writes the entity through its own update(), then asks for the delayed update and redraws
        // the buttons.
        mItem.update();
        mPostDelayHandler.delayedUpdate();
        updateFastActions();
    }

    private void updateFastActions() {
        fastActionStar.setImageResource(Boolean.TRUE.equals(mItem.getStarred_temp())
                ? R.drawable.ic_star : R.drawable.ic_star_border);
        fastActionRead.setImageResource(Boolean.TRUE.equals(mItem.getRead_temp())
                ? R.drawable.ic_check : R.drawable.ic_check_border);
    }

    /** Called by each page's WebView; only the shown item's progress is displayed. */
    void updateProgress(long itemId, int progress) {
        // Also returns while mItem is still null.
        if (mItem == null || mItem.getId() != itemId) {
            return;
        }
        // Below 100 the bar is visible and at 100 it is hidden. The cast needs the layout's view
        // to be an AnimatingProgressBar.
        progressIndicator.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
        ((AnimatingProgressBar) progressIndicator).setProgressAnimated(progress);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.news_detail, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The play entry is visible only when isPodcast accepts the current item.
        menu.findItem(R.id.action_play_podcast).setVisible(isPodcast(mItem));
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_play_podcast) {
            openMediaItem(mItem);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
