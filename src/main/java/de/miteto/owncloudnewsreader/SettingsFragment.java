package de.miteto.owncloudnewsreader;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import javax.inject.Inject;

public class SettingsFragment extends PreferenceFragmentCompat {

    @Inject SharedPreferences mPrefs;
    @Inject String sharedPreferencesFileName;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    }
}
