package de.miteto.owncloudnewsreader.services;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import javax.inject.Inject;

import de.miteto.owncloudnewsreader.di.ApiProvider;
import de.miteto.owncloudnewsreader.ssl.MemorizingTrustManager;

public class OwnCloudSyncService extends Service {

    @Inject SharedPreferences mPrefs;
    @Inject ApiProvider mApi;
    @Inject MemorizingTrustManager mMTM;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
