/*
 * Sets the shared-preferences field of a SyncIntervalSelectorActivity from a provider. The
 * provider is stored at construction and not called until injection. injectMembers then asks it
 * for a value and hands that to the static setter, which callers can also use directly with a
 * preferences object of their choosing.
 */
package de.miteto.owncloudnewsreader;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncIntervalSelectorActivity_MembersInjector implements MembersInjector<SyncIntervalSelectorActivity> {
  private final Provider<SharedPreferences> mPrefsProvider;

  public SyncIntervalSelectorActivity_MembersInjector(Provider<SharedPreferences> mPrefsProvider) {
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<SyncIntervalSelectorActivity> create(Provider<SharedPreferences> mPrefsProvider) {
    return new SyncIntervalSelectorActivity_MembersInjector(mPrefsProvider);
  }

  @Override
  public void injectMembers(SyncIntervalSelectorActivity instance) {
    injectMPrefs(instance, mPrefsProvider.get());
  }

  /**
   * Writes the field directly, so mPrefs must be visible from this package.
   */
  public static void injectMPrefs(SyncIntervalSelectorActivity instance,
      SharedPreferences mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
