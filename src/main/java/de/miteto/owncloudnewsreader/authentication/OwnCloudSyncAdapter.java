/*
 * Runs one sync when the sync framework calls onPerformSync. It posts a start event, uploads
 * pending read and star changes, fetches folders, feeds and items over NewsAPI, and stores them
 * through DatabaseConnectionOrm. Failures become SyncResult counters and a message in the finish
 * event. That event is posted whether or not the sync succeeded, followed by a widget refresh. The
 * preference PREF_LAST_MODIFIED links syncs: it chooses between a full and an incremental item
 * fetch, and it is written only after the items are saved.
 */
package de.miteto.owncloudnewsreader.authentication;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SyncResult;
import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import de.miteto.owncloudnewsreader.NewsReaderApplication;
import de.miteto.owncloudnewsreader.R;
import de.miteto.owncloudnewsreader.database.DatabaseConnectionOrm;
import de.miteto.owncloudnewsreader.database.model.Feed;
import de.miteto.owncloudnewsreader.database.model.Folder;
import de.miteto.owncloudnewsreader.database.model.RssItem;
import de.miteto.owncloudnewsreader.di.ApiProvider;
import de.miteto.owncloudnewsreader.events.SyncFinishedEvent;
import de.miteto.owncloudnewsreader.events.SyncStartedEvent;
import de.miteto.owncloudnewsreader.reader.NewsAPI;
import de.miteto.owncloudnewsreader.services.SyncItemStateService;
import de.miteto.owncloudnewsreader.widget.WidgetProvider;
import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Pushes pending read/star changes, replaces folders and feeds from the server, then fetches the
 * items (first sync: all unread and all starred; later: those updated since the newest
 * lastModified kept in the preferences).
 */
public class OwnCloudSyncAdapter extends AbstractThreadedSyncAdapter {

    /** Newest lastModified (seconds) of the items synced so far; absent before the first sync. */
    public static final String PREF_LAST_MODIFIED = "sync_last_modified";

    @Inject SharedPreferences mPrefs;
    @Inject ApiProvider mApi;

    public OwnCloudSyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
        ((NewsReaderApplication) context.getApplicationContext()).getAppComponent().injectService(this);
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority,
                              ContentProviderClient provider, SyncResult syncResult) {
        EventBus.getDefault().post(new SyncStartedEvent());
        Context context = getContext();
        String error = null;
        NewsAPI api = mApi.getAPI();
        // Without an API object nothing can be fetched, so the sync is counted as an
        // authentication failure.
        if (api == null) {
            syncResult.stats.numAuthExceptions++;
            error = context.getString(R.string.sync_error_no_account);
        } else {
            try {
                sync(api, new DatabaseConnectionOrm(context));
            } catch (HttpException e) {
                if (e.code() == 401) {
                    syncResult.stats.numAuthExceptions++;
                    error = context.getString(R.string.sync_error_unauthorized);
                } else {
                    syncResult.stats.numIoExceptions++;
                    error = context.getString(R.string.error_server, e.code());
                }
            } catch (IOException e) {
                syncResult.stats.numIoExceptions++;
                error = context.getString(R.string.sync_error_unreachable, e.getMessage());
            } catch (RuntimeException e) { // an answer that isn't the API's JSON
                syncResult.stats.numParseExceptions++;
                error = context.getString(R.string.sync_error_answer);
            }
        }
        // A null error marks a successful sync; otherwise the event carries the message chosen
        // above.
        EventBus.getDefault().post(new SyncFinishedEvent(error));
        WidgetProvider.updateWidgets(context);
    }

    private void sync(NewsAPI api, DatabaseConnectionOrm db) throws IOException {
        // Pending states go up before anything is fetched. Whatever is still pending after that is
        // kept by the merge below.
        SyncItemStateService.pushItemStates(api, db);

        List<Folder> folders = execute(api.folders());
        List<Feed> feeds = execute(api.feeds());
        // Folders and feeds are replaced in one transaction, so an exception midway rolls back to
        // the previous set.
        db.getDaoSession().runInTx(() -> replaceFoldersAndFeeds(db, folders, feeds));

        long lastModified = mPrefs.getLong(PREF_LAST_MODIFIED, -1);
        List<RssItem> items;
        // A negative value means no timestamp has been stored yet. The first sync then makes two
        // calls, for TYPE_ALL and for TYPE_STARRED, and joins their lists. Later syncs ask only
        // for items changed since the stored second.
        if (lastModified < 0) {
            items = execute(api.items(-1, 0, NewsAPI.TYPE_ALL, 0, false));
            items.addAll(execute(api.items(-1, 0, NewsAPI.TYPE_STARRED, 0, true)));
        } else {
            items = execute(api.updatedItems(lastModified, NewsAPI.TYPE_ALL, 0));
        }
        Map<Long, RssItem> pending = new HashMap<>();
        for (RssItem item : db.getRssItemsWithPendingChanges()) {
            pending.put(item.getId(), item);
        }
        for (RssItem item : items) {
            // The server's state doesn't overwrite a change the user made here while this sync ran.
            RssItem local = pending.get(item.getId());
            if (local != null && !local.getRead_temp().equals(local.getRead())) {
                item.setRead_temp(local.getRead_temp());
            }
            if (local != null && !local.getStarred_temp().equals(local.getStarred())) {
                item.setStarred_temp(local.getStarred_temp());
            }
            // Milliseconds are reduced to seconds before the max. For example, a stored -1 and
            // items at 1500000000000 and 1500000090000 ms give 1500000090. With no items the value
            // stays as it was, so a first sync that finds nothing keeps -1 and runs in full again
            // next time.
            lastModified = Math.max(lastModified, item.getLastModified().getTime() / 1000);
        }
        db.insertOrReplaceRssItems(items);
        if (lastModified >= 0) {
            mPrefs.edit().putLong(PREF_LAST_MODIFIED, lastModified).apply();
        }
    }

    /**
     * Runs inside the transaction opened by sync. Locally kept fields are copied onto the server's
     * feeds before those feeds overwrite the rows. Only after the inserts are the feeds and
     * folders the server no longer lists deleted, together with their items and, for a folder, its
     * feeds.
     */
    private static void replaceFoldersAndFeeds(DatabaseConnectionOrm db, List<Folder> folders, List<Feed> feeds) {
        Set<Long> folderIds = new HashSet<>();
        Set<Long> feedIds = new HashSet<>();
        for (Folder folder : folders) {
            folderIds.add(folder.getId());
        }
        for (Feed feed : feeds) {
            feedIds.add(feed.getId());
            Feed local = db.getFeedById(feed.getId());
            if (local != null) { // set here, not by the server
                feed.setAvgColour(local.getAvgColour());
                feed.setNotificationChannel(local.getNotificationChannel());
            }
        }
        db.insertOrReplaceFolders(folders);
        db.insertOrReplaceFeeds(feeds);
        for (Feed feed : db.getListOfFeeds()) {
            if (!feedIds.contains(feed.getId())) {
                db.removeFeedById(feed.getId());
            }
        }
        for (Folder folder : db.getListOfFolders()) {
            if (!folderIds.contains(folder.getId())) {
                db.removeFolderById(folder.getId());
            }
        }
    }

    /** Runs the call; an HTTP error status throws HttpException. */
    public static <T> T execute(Call<T> call) throws IOException {
        Response<T> response = call.execute();
        // Any non-2xx status throws, and onPerformSync turns it into an auth or server error.
        if (!response.isSuccessful()) {
            throw new HttpException(response);
        }
        return response.body();
    }
}
