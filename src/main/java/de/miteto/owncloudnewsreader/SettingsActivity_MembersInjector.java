/*
 * Sets the mPrefs field of a SettingsActivity from a provider stored at construction;
 * injectMembers calls get once per injection and hands the result to a static setter, which other
 * code can also call directly to assign preferences.
 */
package de.miteto.owncloudnewsreader;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<SharedPreferences> mPrefsProvider;

  public SettingsActivity_MembersInjector(Provider<SharedPreferences> mPrefsProvider) {
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<SettingsActivity> create(Provider<SharedPreferences> mPrefsProvider) {
    return new SettingsActivity_MembersInjector(mPrefsProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    injectMPrefs(instance, mPrefsProvider.get());
  }

  public static void injectMPrefs(SettingsActivity instance, SharedPreferences mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
