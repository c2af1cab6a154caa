/*
 * Supplies the rows of the home screen widget's list. Each factory loads the unread items from the
 * database when created and on every data change, and keeps at most the first hundred. It builds
 * one row per item, and the row's taps carry the item id back to WidgetProvider.
 */
package de.miteto.owncloudnewsreader.widget;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import java.util.ArrayList;
import java.util.List;

import de.miteto.owncloudnewsreader.NewsDetailActivity;
import de.miteto.owncloudnewsreader.R;
import de.miteto.owncloudnewsreader.database.DatabaseConnectionOrm;
import de.miteto.owncloudnewsreader.database.model.Feed;
import de.miteto.owncloudnewsreader.database.model.RssItem;
import de.miteto.owncloudnewsreader.helper.DateTimeFormatter;

/** Hands the widget's list its rows: the newest unread items. */
public class WidgetNewsViewsService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // Each request gets its own factory over the application context.
        return new WidgetNewsViewsFactory(getApplicationContext());
    }

    static class WidgetNewsViewsFactory implements RemoteViewsFactory {

        private static final int MAX_ITEMS = 100;

        private final Context mContext;
        private List<RssItem> mItems = new ArrayList<>();

        WidgetNewsViewsFactory(Context context) {
            mContext = context;
        }

        @Override
        public void onCreate() {
            onDataSetChanged();
        }

        @Override
        public void onDataSetChanged() {
            List<RssItem> unread = new DatabaseConnectionOrm(mContext)
                    .getListOfRssItems(DatabaseConnectionOrm.LIST_ALL_UNREAD, 0, false);
            // subList is a view onto the loaded list, and Math.min keeps it in range. Three unread
            // items give three rows; an empty result gives none.
            mItems = unread.subList(0, Math.min(MAX_ITEMS, unread.size()));
        }

        @Override
        public void onDestroy() {
        }

        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public RemoteViews getViewAt(int position) {
            RssItem item = mItems.get(position);
            Feed feed = item.getFeed();
            RemoteViews views = new RemoteViews(mContext.getPackageName(), R.layout.widget_item);
            views.setTextViewText(R.id.feed_title, item.getTitle());
            // Falls back to the item's author when the item has no feed.
            views.setTextViewText(R.id.feed_author_source, feed != null ? feed.getFeedTitle() : item.getAuthor());
            views.setTextViewText(R.id.feed_datetime, DateTimeFormatter.getTimeAgo(item.getPubDate()));
            // Fill-in intents are merged into the list's broadcast template. WidgetProvider tells
            // a row tap from the read icon by the action, and reads the item id from the extra.
            views.setOnClickFillInIntent(R.id.widgetRowLayout, new Intent(WidgetProvider.ACTION_OPEN_ITEM)
                    .putExtra(NewsDetailActivity.ITEM_ID, item.getId()));
            views.setOnClickFillInIntent(R.id.cb_lv_item_read_wrapper, new Intent(WidgetProvider.ACTION_MARK_READ)
                    .putExtra(NewsDetailActivity.ITEM_ID, item.getId()));
            return views;
        }

        @Override
        public RemoteViews getLoadingView() {
            // Null keeps the default loading view.
            return null;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public long getItemId(int position) {
            // Row ids come from item ids, which hasStableIds below declares stable.
            return mItems.get(position).getId();
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }
    }
}
