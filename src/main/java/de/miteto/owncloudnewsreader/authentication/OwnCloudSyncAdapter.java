package de.miteto.owncloudnewsreader.authentication;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SyncResult;
import android.os.Bundle;

import javax.inject.Inject;

import de.miteto.owncloudnewsreader.di.ApiProvider;

public class OwnCloudSyncAdapter extends AbstractThreadedSyncAdapter {

    @Inject SharedPreferences mPrefs;
    @Inject ApiProvider mApi;

    public OwnCloudSyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority,
                              ContentProviderClient provider, SyncResult syncResult) {
    }
}
