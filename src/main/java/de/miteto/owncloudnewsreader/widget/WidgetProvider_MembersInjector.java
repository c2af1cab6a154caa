/*
 * Fills WidgetProvider's mPrefs field. injectMembers takes one SharedPreferences from the stored
 * Provider on each call and hands it to injectMPrefs, which assigns the field directly.
 */
package de.miteto.owncloudnewsreader.widget;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets WidgetProvider's injected fields; the component calls the static methods.
 */
public final class WidgetProvider_MembersInjector implements MembersInjector<WidgetProvider> {
  private final Provider<SharedPreferences> mPrefsProvider;

  public WidgetProvider_MembersInjector(Provider<SharedPreferences> mPrefsProvider) {
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<WidgetProvider> create(Provider<SharedPreferences> mPrefsProvider) {
    return new WidgetProvider_MembersInjector(mPrefsProvider);
  }

  /**
   * Runs once per injected instance, and each call asks the provider again.
   */
  @Override
  public void injectMembers(WidgetProvider instance) {
    injectMPrefs(instance, mPrefsProvider.get());
  }

  public static void injectMPrefs(WidgetProvider instance, SharedPreferences mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
