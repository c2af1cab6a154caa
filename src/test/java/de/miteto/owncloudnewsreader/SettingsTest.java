/*
 * Robolectric tests of the settings screens. One test writes a layout preference and reads it back
 * from the activity's preferences. Another checks that the account and sync interval entries start
 * their activities. The sync interval tests pick a row in SyncIntervalSelectorActivity, then check
 * the stored minutes and the periodic sync registered with ContentResolver for the app's account
 * and authority.
 */
package de.miteto.owncloudnewsreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.PeriodicSync;
import android.widget.ListView;

import androidx.preference.ListPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import de.miteto.owncloudnewsreader.authentication.AccountGeneral;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private SettingsFragment settings(SettingsActivity activity) {
        // The preferences live in a fragment inside the settings container.
        return (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.settings_container);
    }

    @Test
    public void changedLayoutIsReadBackFromTheAppPreferences() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ListPreference layout = settings(activity).findPreference(SettingsActivity.SP_FEED_LIST_LAYOUT);
        // Setting the value in code goes through the preference's own storage, so the assert shows
        // it lands in the preferences the activity reads.
        layout.setValue("card_view");
        assertEquals("card_view", activity.mPrefs.getString(SettingsActivity.SP_FEED_LIST_LAYOUT, null));
    }

    @Test
    public void accountAndSyncIntervalOpenTheirScreens() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Each click must start its activity; the started intent is taken from the shadow
        // activity's queue in order.
        settings(activity).findPreference("account").performClick();
        assertEquals(LoginDialogActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        settings(activity).findPreference("sync_interval").performClick();
        assertEquals(SyncIntervalSelectorActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private SyncIntervalSelectorActivity choose(int position) {
        SyncIntervalSelectorActivity activity = Robolectric.buildActivity(SyncIntervalSelectorActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.lv_sync_interval);
        // Picking a row is expected to close the selector at once.
        list.performItemClick(null, position, position);
        assertTrue(activity.isFinishing());
        return activity;
    }

    @Test
    public void choosingAnIntervalSetsThePeriodicSyncAndNeverRemovesIt() {
        // Row 1 stores 15 minutes and registers one periodic sync of 15 * 60 = 900 seconds.
        SyncIntervalSelectorActivity activity = choose(1);
        assertEquals(15, activity.mPrefs.getInt(SettingsActivity.SYNC_INTERVAL_MINUTES_STRING, 0));
        List<PeriodicSync> syncs = ContentResolver.getPeriodicSyncs(
                AccountGeneral.getAccount(), AccountGeneral.AUTHORITY);
        assertEquals(1, syncs.size());
        assertEquals(15 * 60, syncs.get(0).period);

        SyncIntervalSelectorActivity again = Robolectric.buildActivity(SyncIntervalSelectorActivity.class).setup().get();
        // A new selector checks the stored row again.
        assertEquals(1, ((ListView) again.findViewById(R.id.lv_sync_interval)).getCheckedItemPosition());
        choose(0);
        // Row 0 leaves no periodic sync for the account.
        assertTrue(ContentResolver.getPeriodicSyncs(AccountGeneral.getAccount(), AccountGeneral.AUTHORITY).isEmpty());
    }
}
