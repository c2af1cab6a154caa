/*
 * Lets the user pick how often the account syncs. The list shows sync_interval_entries and checks
 * the entry whose minute value matches the stored one. A tap stores that entry's minutes, adds or
 * removes the periodic sync, and closes the screen. The activity gets mPrefs before
 * super.onCreate, and the fragment copies it from the activity in onAttach, so the fragment works
 * only inside this activity.
 */
package de.miteto.owncloudnewsreader;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import de.miteto.owncloudnewsreader.authentication.AccountGeneral;
import javax.inject.Inject;

public class SyncIntervalSelectorActivity extends AppCompatActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;

    @Inject SharedPreferences mPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The component has no inject method for this screen: take the app's preferences from
        // an object it does inject.
        SettingsFragment holder = new SettingsFragment();
        ((NewsReaderApplication) getApplication()).getAppComponent().injectFragment(holder);
        // Done before super.onCreate, so a fragment restored during it finds mPrefs already set.
        SyncIntervalSelectorActivity_MembersInjector.injectMPrefs(this, holder.mPrefs);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sync_interval_selector);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new PlaceholderFragment())
                    .commit();
        }
    }

    public static class PlaceholderFragment extends androidx.fragment.app.Fragment {
        @Inject SharedPreferences mPrefs;

        @Override
        public void onAttach(@NonNull Context context) {
            super.onAttach(context);
            // The host must be SyncIntervalSelectorActivity, whose mPrefs was set in its onCreate.
            SyncIntervalSelectorActivity_PlaceholderFragment_MembersInjector.injectMPrefs(this,
                    ((SyncIntervalSelectorActivity) context).mPrefs);
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ListView listView = (ListView) inflater.inflate(R.layout.fragment_sync_interval_selector, container, false);
            listView.setAdapter(new ArrayAdapter<>(inflater.getContext(),
                    android.R.layout.simple_list_item_single_choice,
                    getResources().getStringArray(R.array.sync_interval_entries)));
            // Lines up with the entries index by index: list position i stands for minutes[i].
            int[] minutes = getResources().getIntArray(R.array.sync_interval_minutes);
            // 0 when nothing is stored, the same value that setSyncInterval treats as no periodic
            // sync.
            int current = mPrefs.getInt(SettingsActivity.SYNC_INTERVAL_MINUTES_STRING, 0);
            for (int i = 0; i < minutes.length; i++) {
                if (minutes[i] == current) {
                    listView.setItemChecked(i, true);
                }
            }
            listView.setOnItemClickListener((parent, view, position, id) -> {
                setSyncInterval(minutes[position]);
                // A choice is stored at once, so the screen closes without further confirmation.
                requireActivity().finish();
            });
            return listView;
        }

        private void setSyncInterval(int minutes) {
            mPrefs.edit().putInt(SettingsActivity.SYNC_INTERVAL_MINUTES_STRING, minutes).apply();
            // 0 minutes removes the periodic sync instead of adding one with a zero period.
            if (minutes == 0) {
                ContentResolver.removePeriodicSync(AccountGeneral.getAccount(), AccountGeneral.AUTHORITY, Bundle.EMPTY);
            } else {
                // Minutes to seconds as a long, for example 15 gives 900.
                ContentResolver.addPeriodicSync(AccountGeneral.getAccount(), AccountGeneral.AUTHORITY,
                        Bundle.EMPTY, minutes * 60L);
            }
        }
    }
}
