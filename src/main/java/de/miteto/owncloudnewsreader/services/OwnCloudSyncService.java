/*
 * Service that the sync framework binds to: it creates one OwnCloudSyncAdapter in onCreate and
 * returns that adapter's binder from every bind.
 */
package de.miteto.owncloudnewsreader.services;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import javax.inject.Inject;

import de.miteto.owncloudnewsreader.authentication.OwnCloudSyncAdapter;
import de.miteto.owncloudnewsreader.di.ApiProvider;
import de.miteto.owncloudnewsreader.ssl.MemorizingTrustManager;

/** Hands OwnCloudSyncAdapter to the sync framework. */
public class OwnCloudSyncService extends Service {

    @Inject SharedPreferences mPrefs;
    @Inject ApiProvider mApi;
    @Inject MemorizingTrustManager mMTM;

    private OwnCloudSyncAdapter mSyncAdapter;

    @Override
    public void onCreate() {
        super.onCreate();
        // onBind relies on this field being set, which holds because onCreate always runs before
        // onBind in a service's lifecycle.
        mSyncAdapter = new OwnCloudSyncAdapter(getApplicationContext(), true);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mSyncAdapter.getSyncAdapterBinder();
    }
}
