/*
 * Sets the shared-preferences field of the nested PlaceholderFragment from a provider. create and
 * the constructor only store the provider. Each injectMembers call fetches a value and passes it
 * to the static setter, which can also be called directly with any preferences object.
 */
package de.miteto.owncloudnewsreader;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncIntervalSelectorActivity_PlaceholderFragment_MembersInjector implements MembersInjector<SyncIntervalSelectorActivity.PlaceholderFragment> {
  private final Provider<SharedPreferences> mPrefsProvider;

  public SyncIntervalSelectorActivity_PlaceholderFragment_MembersInjector(
      Provider<SharedPreferences> mPrefsProvider) {
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<SyncIntervalSelectorActivity.PlaceholderFragment> create(Provider<SharedPreferences> mPrefsProvider) {
    return new SyncIntervalSelectorActivity_PlaceholderFragment_MembersInjector(mPrefsProvider);
  }

  @Override
  public void injectMembers(SyncIntervalSelectorActivity.PlaceholderFragment instance) {
    // Calls get() anew on every injection, so whether several fragments share one preferences
    // object depends on the provider passed to create.
    injectMPrefs(instance, mPrefsProvider.get());
  }

  public static void injectMPrefs(SyncIntervalSelectorActivity.PlaceholderFragment instance,
      SharedPreferences mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
