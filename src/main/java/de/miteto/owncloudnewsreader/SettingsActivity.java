/*
 * Keeps the preference keys used across the app and shows SettingsFragment under a toolbar with an
 * Up button.
 */
package de.miteto.owncloudnewsreader;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

public class SettingsActivity extends AppCompatActivity {

    /**
     * Keys under which these settings are stored in the shared preferences.
     */
    public static final String EDT_USERNAME_STRING = "edt_username";
    public static final String EDT_PASSWORD_STRING = "edt_password";
    public static final String EDT_OWNCLOUDROOTPATH_STRING = "edt_owncloudRootPath";
    public static final String CB_DISABLE_HOSTNAME_VERIFICATION_STRING = "cb_AllowAllSSLCertificates";
    public static final String SP_FEED_LIST_LAYOUT = "sp_feed_list_layout";
    public static final String CB_SHOWONLYUNREAD_STRING = "cb_ShowOnlyUnread";
    public static final String CB_MARK_AS_READ_WHILE_SCROLLING_STRING = "cb_MarkAsReadWhileScrolling";
    public static final String SYNC_INTERVAL_MINUTES_STRING = "sync_interval_minutes";

    @Inject SharedPreferences mPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((NewsReaderApplication) getApplication()).getAppComponent().injectActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Only on first creation; otherwise the fragment manager restores the fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.settings_container, new SettingsFragment())
                    .commit();
        }
    }
}
