/*
 * Fills a SettingsFragment's two fields, a SharedPreferences and a String file name, from Dagger
 * providers. injectMembers takes one value from each provider per call and passes it to the static
 * setters, which can also be called directly with values already in hand.
 */
package de.miteto.owncloudnewsreader;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SharedPreferences> mPrefsProvider;
  private final Provider<String> sharedPreferencesFileNameProvider;

  public SettingsFragment_MembersInjector(Provider<SharedPreferences> mPrefsProvider,
      Provider<String> sharedPreferencesFileNameProvider) {
    this.mPrefsProvider = mPrefsProvider;
    this.sharedPreferencesFileNameProvider = sharedPreferencesFileNameProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<SharedPreferences> mPrefsProvider,
      Provider<String> sharedPreferencesFileNameProvider) {
    return new SettingsFragment_MembersInjector(mPrefsProvider, sharedPreferencesFileNameProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Each provider's get() runs once per injected fragment, preferences first, then the file
    // name.
    injectMPrefs(instance, mPrefsProvider.get());
    injectSharedPreferencesFileName(instance, sharedPreferencesFileNameProvider.get());
  }

  /**
   * Writes the field directly, so it cannot be private.
   */
  public static void injectMPrefs(SettingsFragment instance, SharedPreferences mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectSharedPreferencesFileName(SettingsFragment instance, String sharedPreferencesFileName) {
    instance.sharedPreferencesFileName = sharedPreferencesFileName;
  }
}
