package de.miteto.owncloudnewsreader.services;

import android.app.IntentService;
import android.content.Intent;

import javax.inject.Inject;

import de.miteto.owncloudnewsreader.di.ApiProvider;

public class SyncItemStateService extends IntentService {

    @Inject ApiProvider mApi;

    public SyncItemStateService() {
        super("SyncItemStateService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }
}
