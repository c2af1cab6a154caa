/*
 * Sends the user's local read and starred changes to the news server, then records them as synced.
 * onHandleIntent takes an API from the injected provider and passes it, with a new database
 * connection, to pushItemStates. That method collects the items with pending changes and sorts
 * them into four request bodies. It posts each non-empty body through mark, and only after all
 * four calls return does it write the sent values into the items' server-side read and starred
 * fields.
 */
package de.miteto.owncloudnewsreader.services;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import de.miteto.owncloudnewsreader.NewsReaderApplication;
import de.miteto.owncloudnewsreader.database.DatabaseConnectionOrm;
import de.miteto.owncloudnewsreader.database.model.RssItem;
import de.miteto.owncloudnewsreader.di.ApiProvider;
import de.miteto.owncloudnewsreader.reader.NewsAPI;

import static de.miteto.owncloudnewsreader.authentication.OwnCloudSyncAdapter.execute;

/** Pushes the pending read/unread and star/unstar changes to the server. */
public class SyncItemStateService extends IntentService {

    private static final String TAG = "SyncItemStateService";

    /**
     * Set by the app component in onCreate, before any intent reaches onHandleIntent.
     */
    @Inject ApiProvider mApi;

    public SyncItemStateService() {
        super("SyncItemStateService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((NewsReaderApplication) getApplication()).getAppComponent().injectService(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        NewsAPI api = mApi.getAPI();
        // With no API nothing is sent, and every change stays pending.
        if (api == null) {
            return;
        }
        try {
            pushItemStates(api, new DatabaseConnectionOrm(this));
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "Pushing item states failed, the next sync retries", e);
        }
    }

    /** Sends each pending change to the server, then stores the pushed state as the server's. */
    public static void pushItemStates(NewsAPI api, DatabaseConnectionOrm db) throws IOException {
        List<RssItem> items = db.getRssItemsWithPendingChanges();
        // The read and unread lists carry item ids; the star and unstar lists carry one map with
        // feedId and guidHash per item.
        List<Object> read = new ArrayList<>(), unread = new ArrayList<>();
        List<Object> star = new ArrayList<>(), unstar = new ArrayList<>();
        // What is sent: a change the user makes while this runs stays pending.
        List<Boolean> sentRead = new ArrayList<>(), sentStarred = new ArrayList<>();
        // For example, an item with read false and read_temp true goes into read. An item whose
        // read and read_temp are both true goes into neither list, but it is still rewritten
        // below.
        for (RssItem item : items) {
            sentRead.add(item.getRead_temp());
            sentStarred.add(item.getStarred_temp());
            if (!item.getRead_temp().equals(item.getRead())) {
                (item.getRead_temp() ? read : unread).add(item.getId());
            }
            if (!item.getStarred_temp().equals(item.getStarred())) {
                Map<String, Object> starBody = new HashMap<>();
                starBody.put("feedId", item.getFeedId());
                starBody.put("guidHash", item.getGuidHash());
                (item.getStarred_temp() ? star : unstar).add(starBody);
            }
        }
        // Local state is written only after all four calls return. If one throws, no item is
        // updated, even where an earlier call already went through.
        mark(api, "read", read);
        mark(api, "unread", unread);
        mark(api, "star", star);
        mark(api, "unstar", unstar);
        // sentRead and sentStarred run parallel to items, so index i holds the value taken for
        // item i.
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setRead(sentRead.get(i));
            items.get(i).setStarred(sentStarred.get(i));
        }
        db.getDaoSession().getRssItemDao().updateInTx(items);
    }

    private static void mark(NewsAPI api, String state, List<Object> items) throws IOException {
        if (!items.isEmpty()) {
            execute(api.markItems(state, Collections.singletonMap("items", items)));
        }
    }
}
