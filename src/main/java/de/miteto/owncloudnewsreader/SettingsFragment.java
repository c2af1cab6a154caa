/*
 * Shows the preferences from R.xml.preferences and stores them in the preferences file whose name
 * the app component injects.
 */
package de.miteto.owncloudnewsreader;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceFragmentCompat;

import javax.inject.Inject;

public class SettingsFragment extends PreferenceFragmentCompat {

    @Inject SharedPreferences mPrefs;
    @Inject String sharedPreferencesFileName;

    @Override
    public void onAttach(@NonNull Context context) {
        ((NewsReaderApplication) context.getApplicationContext()).getAppComponent().injectFragment(this);
        super.onAttach(context);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Write into the app's one preferences file, the one mPrefs reads.
        getPreferenceManager().setSharedPreferencesName(sharedPreferencesFileName);
        addPreferencesFromResource(R.xml.preferences);
    }
}
