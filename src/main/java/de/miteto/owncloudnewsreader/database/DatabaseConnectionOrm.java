/*
 * Wraps a greenDAO session over the app's SQLite file and gives the app named queries: folder and
 * feed lists, item lists for the main screen, unread counts, podcast look-ups, pending read/star
 * changes for sync, and the ordered id list the detail screen pages through. Connections are cheap
 * to create, because they share one session per database file through a static synchronized map,
 * so every connection in the process uses the same DAOs. The constructor needs injection to set
 * databasePath first. Deletions cascade by hand: a folder removes its feeds, and a feed removes
 * its items, each inside a transaction.
 */
package de.miteto.owncloudnewsreader.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.dao.query.QueryBuilder;
import de.greenrobot.dao.query.WhereCondition;
import de.miteto.owncloudnewsreader.NewsReaderApplication;
import de.miteto.owncloudnewsreader.database.model.CurrentRssItemView;
import de.miteto.owncloudnewsreader.database.model.CurrentRssItemViewDao;
import de.miteto.owncloudnewsreader.database.model.DaoMaster;
import de.miteto.owncloudnewsreader.database.model.DaoSession;
import de.miteto.owncloudnewsreader.database.model.Feed;
import de.miteto.owncloudnewsreader.database.model.FeedDao;
import de.miteto.owncloudnewsreader.database.model.Folder;
import de.miteto.owncloudnewsreader.database.model.FolderDao;
import de.miteto.owncloudnewsreader.database.model.RssItem;
import de.miteto.owncloudnewsreader.database.model.RssItemDao;

/**
 * The app's database: the greenDAO session on the file named by the module, and the queries the
 * app runs (values always as parameters).
 */
public class DatabaseConnectionOrm {

    /** One session per database file (a test's new application data folder has its own). */
    private static final Map<String, DaoSession> openSessions = new HashMap<>();

    /**
     * Set by injectDatabaseConnection in the constructor. It is a file name that
     * Context.getDatabasePath resolves to an absolute path.
     */
    String databasePath;

    private final DaoSession daoSession;

    public DatabaseConnectionOrm(Context context) {
        ((NewsReaderApplication) context.getApplicationContext()).getAppComponent().injectDatabaseConnection(this);
        // The application context is used so that a cached session never holds on to an activity.
        daoSession = session(context.getApplicationContext(), databasePath);
    }

    /**
     * synchronized makes the look-up and the put one step, so two threads constructing connections
     * at once cannot open two sessions on one file.
     */
    private static synchronized DaoSession session(Context context, String path) {
        String file = context.getDatabasePath(path).getPath();
        DaoSession session = openSessions.get(file);
        if (session == null) {
            // DevOpenHelper opens or creates the file. When the schema version changes, greenDAO's
            // DevOpenHelper drops and recreates all tables.
            SQLiteDatabase db = new DaoMaster.DevOpenHelper(context, path, null).getWritableDatabase();
            session = new DaoMaster(db).newSession();
            openSessions.put(file, session);
        }
        return session;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    // Sync, and the folder/feed/item look-ups the screens share

    public List<Folder> getListOfFolders() {
        return daoSession.getFolderDao().queryBuilder().orderAsc(FolderDao.Properties.Label).list();
    }

    public List<Feed> getListOfFeeds() {
        return daoSession.getFeedDao().queryBuilder().orderAsc(FeedDao.Properties.FeedTitle).list();
    }

    public List<Feed> getFeedsOfFolder(long folderId) {
        return daoSession.getFeedDao().queryBuilder().where(FeedDao.Properties.FolderId.eq(folderId))
                .orderAsc(FeedDao.Properties.FeedTitle).list();
    }

    public Feed getFeedById(long feedId) {
        return daoSession.getFeedDao().load(feedId);
    }

    public RssItem getRssItemById(long itemId) {
        return daoSession.getRssItemDao().load(itemId);
    }

    public void insertOrReplaceFolders(List<Folder> folders) {
        daoSession.getFolderDao().insertOrReplaceInTx(folders);
    }

    public void insertOrReplaceFeeds(List<Feed> feeds) {
        daoSession.getFeedDao().insertOrReplaceInTx(feeds);
    }

    public void insertOrReplaceRssItems(List<RssItem> items) {
        daoSession.getRssItemDao().insertOrReplaceInTx(items);
    }

    /** Removes the feed with its items. */
    public void removeFeedById(long feedId) {
        // The items go first, then the feed row, both in one transaction so a failure leaves
        // neither half-removed.
        daoSession.runInTx(() -> {
            daoSession.getRssItemDao().deleteInTx(daoSession.getRssItemDao().queryBuilder()
                    .where(RssItemDao.Properties.FeedId.eq(feedId)).list());
            daoSession.getFeedDao().deleteByKey(feedId);
        });
    }

    /** Removes the folder with its feeds and their items. */
    public void removeFolderById(long folderId) {
        daoSession.runInTx(() -> {
            // Each feed removal opens its own runInTx inside this one, so all of it commits or
            // rolls back together with the folder row.
            for (Feed feed : getFeedsOfFolder(folderId)) {
                removeFeedById(feed.getId());
            }
            daoSession.getFolderDao().deleteByKey(folderId);
        });
    }

    /** Items whose read or starred state the user changed here and the server doesn't have yet. */
    public List<RssItem> getRssItemsWithPendingChanges() {
        // greenDAO's property conditions compare a column with a value, so this column-to-column
        // test is written as SQL. Its column names come from the DAO, not from input.
        return daoSession.getRssItemDao().queryBuilder().where(new WhereCondition.StringCondition(
                RssItemDao.Properties.Read_temp.columnName + " <> " + RssItemDao.Properties.Read.columnName + " OR "
                + RssItemDao.Properties.Starred_temp.columnName + " <> " + RssItemDao.Properties.Starred.columnName))
                .list();
    }

    // Podcasts: items with an enclosure whose mime type is audio/* or video/*

    private static final String PODCAST_CONDITION = RssItemDao.Properties.EnclosureLink.columnName + " IS NOT NULL AND ("
            + RssItemDao.Properties.EnclosureMime.columnName + " LIKE ? OR " + RssItemDao.Properties.EnclosureMime.columnName + " LIKE ?)";

    public List<Feed> getListOfFeedsWithPodcasts() {
        // T is the alias greenDAO gives the queried table. The subquery collects the feed ids of
        // podcast items, and the two LIKE patterns fill PODCAST_CONDITION's placeholders in order.
        return daoSession.getFeedDao().queryBuilder()
                .where(new WhereCondition.StringCondition("T." + FeedDao.Properties.Id.columnName + " IN (SELECT "
                        + RssItemDao.Properties.FeedId.columnName + " FROM " + RssItemDao.TABLENAME + " WHERE " + PODCAST_CONDITION + ")",
                        "audio/%", "video/%"))
                .orderAsc(FeedDao.Properties.FeedTitle).list();
    }

    public List<RssItem> getListOfPodcastItems(long feedId) {
        // Newest first. The same two patterns fill the placeholders, combined with the feed
        // filter.
        return daoSession.getRssItemDao().queryBuilder()
                .where(RssItemDao.Properties.FeedId.eq(feedId), new WhereCondition.StringCondition(PODCAST_CONDITION, "audio/%", "video/%"))
                .orderDesc(RssItemDao.Properties.PubDate).list();
    }

    // Detail screen

    /** The item ids of the list on screen (CurrentRssItemView), in its order. */
    public List<Long> getCurrentRssItemViewIds() {
        List<Long> ids = new ArrayList<>();
        // Row ids are the positions written by insertIntoCurrentRssItemView, so ordering by id
        // restores the list order.
        for (CurrentRssItemView row : daoSession.getCurrentRssItemViewDao().queryBuilder()
                .orderAsc(CurrentRssItemViewDao.Properties.Id).list()) {
            ids.add(row.getRssItemId());
        }
        return ids;
    }

    // Main screen: drawer counts, item lists and the list the detail screen pages through

    public static final int LIST_ALL_UNREAD = 0, LIST_STARRED = 1, LIST_FOLDER = 2, LIST_FEED = 3;

    /** Unread item count (read_temp false) per feed id. */
    public Map<Long, Integer> getUnreadCountPerFeed() {
        Map<Long, Integer> counts = new HashMap<>();
        // Booleans are stored as 0 and 1, so read_temp = '0' selects unread rows. Feeds without
        // unread items get no entry in the map.
        try (Cursor cursor = daoSession.getDatabase().rawQuery("SELECT " + RssItemDao.Properties.FeedId.columnName
                + ", COUNT(*) FROM " + RssItemDao.TABLENAME + " WHERE " + RssItemDao.Properties.Read_temp.columnName
                + " = ? GROUP BY " + RssItemDao.Properties.FeedId.columnName, new String[] { "0" })) {
            while (cursor.moveToNext()) {
                counts.put(cursor.getLong(0), cursor.getInt(1));
            }
        }
        return counts;
    }

    public long getStarredItemCount() {
        // Counts starred_temp, the state the rows display, so changes not yet pushed are included.
        return daoSession.getRssItemDao().queryBuilder().where(RssItemDao.Properties.Starred_temp.eq(true)).count();
    }

    /** Items of a list (ALL_UNREAD, STARRED, FOLDER or FEED with its id), newest first. */
    public List<RssItem> getListOfRssItems(int listType, long id, boolean onlyUnread) {
        QueryBuilder<RssItem> query = daoSession.getRssItemDao().queryBuilder();
        // LIST_STARRED ignores onlyUnread, and LIST_ALL_UNREAD always filters to unread. For
        // example, LIST_FOLDER with id 5 and onlyUnread true gives the unread items whose feed is
        // in folder 5; with onlyUnread false it gives all of that folder's items.
        if (listType == LIST_STARRED) {
            query.where(RssItemDao.Properties.Starred_temp.eq(true));
        } else if (listType == LIST_ALL_UNREAD || onlyUnread) {
            query.where(RssItemDao.Properties.Read_temp.eq(false));
        }
        if (listType == LIST_FEED) {
            query.where(RssItemDao.Properties.FeedId.eq(id));
        } else if (listType == LIST_FOLDER) {
            List<Long> feedIds = new ArrayList<>();
            for (Feed feed : getFeedsOfFolder(id)) {
                feedIds.add(feed.getId());
            }
            query.where(RssItemDao.Properties.FeedId.in(feedIds));
        }
        return query.orderDesc(RssItemDao.Properties.PubDate).list();
    }

    /** Replaces the list the detail screen pages through with these item ids, in this order. */
    public void insertIntoCurrentRssItemView(List<Long> itemIds) {
        CurrentRssItemViewDao dao = daoSession.getCurrentRssItemViewDao();
        // The delete and the inserts share a transaction, so the old list is replaced as a whole
        // or not at all. For example, ids [42, 7] become rows (0, 42) and (1, 7).
        daoSession.runInTx(() -> {
            dao.deleteAll();
            for (int i = 0; i < itemIds.size(); i++) {
                dao.insert(new CurrentRssItemView(i, itemIds.get(i)));
            }
        });
    }
}
