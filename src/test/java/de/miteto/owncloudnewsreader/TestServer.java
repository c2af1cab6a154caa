package de.miteto.owncloudnewsreader;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SyncResult;
import android.os.Bundle;

import static org.junit.Assert.assertTrue;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import de.miteto.owncloudnewsreader.authentication.AccountGeneral;
import de.miteto.owncloudnewsreader.authentication.OwnCloudSyncAdapter;
import java.util.function.BooleanSupplier;

import de.miteto.owncloudnewsreader.di.AppComponent;
import de.miteto.owncloudnewsreader.di.ApiModule;
import de.miteto.owncloudnewsreader.di.ApiProvider;
import newsserver.NewsServer;

/**
 * Starts the news server stand-in on 127.0.0.1 and stores its account in the app's settings, as
 * a returning user has them.
 */
public class TestServer {
    public static final String USER = "reader";
    public static final String PASSWORD = "secret";

    public final NewsServer server = new NewsServer(USER, PASSWORD);

    public static TestServer start(boolean samples) throws Exception {
        TestServer test = new TestServer();
        test.server.start(0, false);
        if (samples) {
            test.server.addSamples();
        }
        test.login();
        return test;
    }

    public void login() {
        prefs().edit()
                .putString(SettingsActivity.EDT_OWNCLOUDROOTPATH_STRING, server.rootUrl())
                .putString(SettingsActivity.EDT_USERNAME_STRING, USER)
                .putString(SettingsActivity.EDT_PASSWORD_STRING, PASSWORD)
                .commit();
        api().initApi();
    }

    public void stop() {
        server.stop();
        // Screens of this test are never stopped: drop their subscriptions before the next test.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    /** Runs the main looper until the condition holds (background work posts its results there). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    public static AppComponent component() {
        return ((NewsReaderApplication) RuntimeEnvironment.getApplication()).getAppComponent();
    }

    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(
                new ApiModule(RuntimeEnvironment.getApplication()).providesSharedPreferencesFileName(), Context.MODE_PRIVATE);
    }

    public static ApiProvider api() {
        NewFeedActivity holder = new NewFeedActivity();
        component().injectActivity(holder);
        return holder.mApi;
    }

    /** Runs the sync adapter as the sync framework would. */
    public static void sync() {
        new OwnCloudSyncAdapter(RuntimeEnvironment.getApplication(), true).onPerformSync(AccountGeneral.getAccount(),
                new Bundle(), AccountGeneral.AUTHORITY, null, new SyncResult());
    }
}
