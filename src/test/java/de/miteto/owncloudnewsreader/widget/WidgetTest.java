package de.miteto.owncloudnewsreader.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.IBinder;
import android.view.View;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import de.miteto.owncloudnewsreader.NewsDetailActivity;
import de.miteto.owncloudnewsreader.R;
import de.miteto.owncloudnewsreader.TestServer;
import de.miteto.owncloudnewsreader.database.DatabaseConnectionOrm;
import de.miteto.owncloudnewsreader.database.model.RssItem;
import de.miteto.owncloudnewsreader.database.model.RssItemDao;
import de.miteto.owncloudnewsreader.helper.DateTimeFormatter;
import de.miteto.owncloudnewsreader.services.SyncItemStateService;

/** The widget as a home screen shows it: an AppWidgetHostView with the provider's views, laid out. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    private TestServer server;
    private Application app;
    private DatabaseConnectionOrm db;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        // The host keeps each service's row factory; an earlier test's would still read its database.
        ReflectionHelpers.<Map<?, ?>>getStaticField(RemoteViewsService.class, "sRemoteViewFactories").clear();
        server = TestServer.start(true);
        TestServer.sync();
        app = RuntimeEnvironment.getApplication();
        db = new DatabaseConnectionOrm(app);
        AppWidgetHostView host = new AppWidgetHostView(app);
        host.addView(WidgetProvider.buildViews(app).apply(app, host));
        host.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 400, 2000);
        list = host.findViewById(R.id.list_view);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The row as the RemoteViewsService hands it to the host, applied to the list's row view. */
    private View row(int position) {
        IBinder factory = Robolectric.buildService(WidgetNewsViewsService.class).create().get()
                .onBind(new Intent(app, WidgetNewsViewsService.class));
        ReflectionHelpers.callInstanceMethod(factory, "onDataSetChanged");
        RemoteViews views = ReflectionHelpers.callInstanceMethod(factory, "getViewAt",
                ClassParameter.from(int.class, position));
        View row = list.getChildAt(position);
        views.reapply(app, row);
        return row;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsListUnreadItemsNewestFirst() {
        List<RssItem> unread = db.getDaoSession().getRssItemDao().queryBuilder()
                .where(RssItemDao.Properties.Read_temp.eq(false)).list();
        unread.sort(Comparator.comparing(RssItem::getPubDate).reversed());
        assertEquals(unread.size(), list.getAdapter().getCount());
        for (int i = 0; i < unread.size(); i++) {
            assertEquals((long) unread.get(i).getId(), list.getAdapter().getItemId(i));
        }
        RssItem newest = unread.get(0);
        View row = row(0);
        assertEquals(newest.getTitle(), text(row, R.id.feed_title));
        assertEquals(newest.getFeed().getFeedTitle(), text(row, R.id.feed_author_source));
        assertEquals(DateTimeFormatter.getTimeAgo(newest.getPubDate()), text(row, R.id.feed_datetime));
    }

    @Test
    public void rowClickOpensTheItem() {
        list.performItemClick(row(1), 1, list.getAdapter().getItemId(1));
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(list.getAdapter().getItemId(1), started.getLongExtra(NewsDetailActivity.ITEM_ID, -1));
    }

    @Test
    public void readIconMarksTheItemReadAndPushesItLater() {
        long id = list.getAdapter().getItemId(0);
        row(0).findViewById(R.id.cb_lv_item_read_wrapper).performClick();
        ShadowLooper.idleMainLooper();
        db.getDaoSession().clear();
        assertTrue(db.getRssItemById(id).getRead_temp());
        assertEquals(null, shadowOf(app).getNextStartedService());
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertEquals(SyncItemStateService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    /** Counts the refreshes of the widgets' lists that the app asks the host for. */
    @Implements(AppWidgetManager.class)
    public static class RefreshCountingAppWidgetManager extends ShadowAppWidgetManager {
        static int refreshes;

        @Implementation
        protected void notifyAppWidgetViewDataChanged(int[] appWidgetIds, int viewId) {
            refreshes++;
        }
    }

    @Test
    @Config(shadows = RefreshCountingAppWidgetManager.class)
    public void itemReadInTheAppRefreshesTheWidgetAtOnce() {
        RefreshCountingAppWidgetManager.refreshes = 0;
        Robolectric.buildActivity(NewsDetailActivity.class, new Intent(app, NewsDetailActivity.class)
                .putExtra(NewsDetailActivity.ITEM_ID, list.getAdapter().getItemId(0))).setup();
        assertEquals(1, RefreshCountingAppWidgetManager.refreshes);
    }
}
