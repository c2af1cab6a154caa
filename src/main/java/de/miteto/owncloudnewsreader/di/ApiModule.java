/*
 * Dagger module that supplies app-wide objects built from the Application: the shared preferences,
 * the database file name, and single instances of MemorizingTrustManager, ApiProvider and
 * PostDelayHandler. ApiProvider is built from that same trust manager and preferences instance.
 */
package de.miteto.owncloudnewsreader.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import de.miteto.owncloudnewsreader.helper.PostDelayHandler;
import de.miteto.owncloudnewsreader.ssl.MemorizingTrustManager;

@Module
public class ApiModule {

    private final Application mApplication;

    public ApiModule(Application application) {
        this.mApplication = application;
    }

    // One preferences file for the whole app; the settings screen writes into it too.
    @Provides
    public String providesSharedPreferencesFileName() {
        // The package name plus _preferences is the file name PreferenceManager uses for the
        // default shared preferences.
        return mApplication.getPackageName() + "_preferences";
    }

    @Provides
    @Singleton
    SharedPreferences providesSharedPreferences() {
        return mApplication.getSharedPreferences(providesSharedPreferencesFileName(), Context.MODE_PRIVATE);
    }

    @Provides
    public String providesDatabaseFileName() {
        return "OwncloudNewsReaderOrm.db";
    }

    @Provides
    @Singleton
    MemorizingTrustManager provideMTM() {
        return new MemorizingTrustManager(mApplication);
    }

    @Provides
    @Singleton
    ApiProvider provideAPI(MemorizingTrustManager mtm, SharedPreferences sp) {
        return new ApiProvider(mtm, sp);
    }

    @Provides
    @Singleton
    PostDelayHandler providePostDelayHandler() {
        return new PostDelayHandler(mApplication);
    }
}
