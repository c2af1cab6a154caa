package de.miteto.owncloudnewsreader.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.widget.RemoteViews;

import javax.inject.Inject;

import de.miteto.owncloudnewsreader.NewsDetailActivity;
import de.miteto.owncloudnewsreader.NewsReaderApplication;
import de.miteto.owncloudnewsreader.NewsReaderDetailFragment;
import de.miteto.owncloudnewsreader.R;
import de.miteto.owncloudnewsreader.database.DatabaseConnectionOrm;
import de.miteto.owncloudnewsreader.database.model.RssItem;
import de.miteto.owncloudnewsreader.di.AppComponent;

/**
 * The home screen widget: a list of the unread items. Its rows send their taps back here (the
 * list's template is a broadcast to this receiver): one opens the item, the read icon marks it read.
 */
public class WidgetProvider extends AppWidgetProvider {

    static final String ACTION_OPEN_ITEM = "de.miteto.owncloudnewsreader.widget.OPEN_ITEM";
    static final String ACTION_MARK_READ = "de.miteto.owncloudnewsreader.widget.MARK_READ";

    @Inject SharedPreferences mPrefs;

    @Override
    public void onReceive(Context context, Intent intent) {
        AppComponent component = ((NewsReaderApplication) context.getApplicationContext()).getAppComponent();
        component.injectWidget(this);
        long itemId = intent.getLongExtra(NewsDetailActivity.ITEM_ID, -1);
        if (ACTION_OPEN_ITEM.equals(intent.getAction())) {
            context.startActivity(new Intent(context, NewsDetailActivity.class)
                    .putExtra(NewsDetailActivity.ITEM_ID, itemId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else if (ACTION_MARK_READ.equals(intent.getAction())) {
            RssItem item = new DatabaseConnectionOrm(context).getRssItemById(itemId);
            if (item != null) {
                item.setRead_temp(true);
                item.update();
                // The fragment serves only to get the app's one PostDelayHandler.
                NewsReaderDetailFragment holder = new NewsReaderDetailFragment();
                component.injectFragment(holder);
                holder.mPostDelayHandler.delayedUpdate();
            }
        } else {
            super.onReceive(context, intent);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        appWidgetManager.updateAppWidget(appWidgetIds, buildViews(context));
    }

    /** The widget: its list gets the rows from WidgetNewsViewsService and sends their taps here. */
    static RemoteViews buildViews(Context context) {
        int mutable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
        views.setRemoteAdapter(R.id.list_view, new Intent(context, WidgetNewsViewsService.class));
        views.setPendingIntentTemplate(R.id.list_view, PendingIntent.getBroadcast(context, 0,
                new Intent(context, WidgetProvider.class), PendingIntent.FLAG_UPDATE_CURRENT | mutable));
        return views;
    }

    /** Refreshes the app's widgets with the stored items. */
    public static void updateWidgets(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        manager.notifyAppWidgetViewDataChanged(
                manager.getAppWidgetIds(new ComponentName(context, WidgetProvider.class)), R.id.list_view);
    }
}
