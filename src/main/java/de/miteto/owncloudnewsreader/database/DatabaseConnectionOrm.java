package de.miteto.owncloudnewsreader.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import de.miteto.owncloudnewsreader.NewsReaderApplication;
import de.miteto.owncloudnewsreader.database.model.DaoMaster;
import de.miteto.owncloudnewsreader.database.model.DaoSession;
import de.miteto.owncloudnewsreader.database.model.Feed;
import de.miteto.owncloudnewsreader.database.model.FeedDao;
import de.miteto.owncloudnewsreader.database.model.RssItem;
import de.miteto.owncloudnewsreader.database.model.RssItemDao;

import java.util.List;

import de.greenrobot.dao.query.WhereCondition;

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

    // Podcasts: items with an enclosure whose mime type is audio/* or video/*

    private static final String PODCAST_CONDITION = RssItemDao.Properties.EnclosureLink.columnName + " IS NOT NULL AND ("
            + RssItemDao.Properties.EnclosureMime.columnName + " LIKE ? OR " + RssItemDao.Properties.EnclosureMime.columnName + " LIKE ?)";

    public List<Feed> getListOfFeedsWithPodcasts() {
        return daoSession.getFeedDao().queryBuilder()
                .where(new WhereCondition.StringCondition("T." + FeedDao.Properties.Id.columnName + " IN (SELECT "
                        + RssItemDao.Properties.FeedId.columnName + " FROM " + RssItemDao.TABLENAME + " WHERE " + PODCAST_CONDITION + ")",
                        "audio/%", "video/%"))
                .orderAsc(FeedDao.Properties.FeedTitle).list();
    }

    public List<RssItem> getListOfPodcastItems(long feedId) {
        return daoSession.getRssItemDao().queryBuilder()
                .where(RssItemDao.Properties.FeedId.eq(feedId), new WhereCondition.StringCondition(PODCAST_CONDITION, "audio/%", "video/%"))
                .orderDesc(RssItemDao.Properties.PubDate).list();
    }
}
