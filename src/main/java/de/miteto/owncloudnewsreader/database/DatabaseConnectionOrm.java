package de.miteto.owncloudnewsreader.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import de.miteto.owncloudnewsreader.NewsReaderApplication;
import de.miteto.owncloudnewsreader.database.model.DaoMaster;
import de.miteto.owncloudnewsreader.database.model.DaoSession;
import de.miteto.owncloudnewsreader.database.model.Feed;
import de.miteto.owncloudnewsreader.database.model.FeedDao;
import de.miteto.owncloudnewsreader.database.model.Folder;
import de.miteto.owncloudnewsreader.database.model.FolderDao;
import de.miteto.owncloudnewsreader.database.model.RssItemDao;

/**
 * The app's database: the greenDAO session on the file named by the module, and the queries the
 * app runs (values always as parameters).
 */
public class DatabaseConnectionOrm {

    private static String openPath;
    private static DaoSession openSession;

    String databasePath;

    private final DaoSession daoSession;

    public DatabaseConnectionOrm(Context context) {
        ((NewsReaderApplication) context.getApplicationContext()).getAppComponent().injectDatabaseConnection(this);
        daoSession = session(context.getApplicationContext(), databasePath);
    }

    private static synchronized DaoSession session(Context context, String path) {
        if (openSession == null || !path.equals(openPath)) {
            SQLiteDatabase db = new DaoMaster.DevOpenHelper(context, path, null).getWritableDatabase();
            openSession = new DaoMaster(db).newSession();
            openPath = path;
        }
        return openSession;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    // Feeds and folders: add, rename, move, remove

    public List<Folder> getListOfFolders() {
        return daoSession.getFolderDao().queryBuilder().orderAsc(FolderDao.Properties.Label).list();
    }

    /** Removes the feed and its items. */
    public void removeFeedById(long feedId) {
        daoSession.getRssItemDao().deleteInTx(daoSession.getRssItemDao().queryBuilder()
                .where(RssItemDao.Properties.FeedId.eq(feedId)).list());
        daoSession.getFeedDao().deleteByKey(feedId);
    }

    /** Removes the folder, its feeds and their items. */
    public void removeFolderById(long folderId) {
        daoSession.runInTx(() -> {
            for (Feed feed : daoSession.getFeedDao().queryBuilder()
                    .where(FeedDao.Properties.FolderId.eq(folderId)).list()) {
                removeFeedById(feed.getId());
            }
            daoSession.getFolderDao().deleteByKey(folderId);
        });
    }
}
