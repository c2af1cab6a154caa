package de.miteto.owncloudnewsreader.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import de.miteto.owncloudnewsreader.NewsReaderApplication;
import de.miteto.owncloudnewsreader.database.model.DaoMaster;
import de.miteto.owncloudnewsreader.database.model.DaoSession;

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
}
