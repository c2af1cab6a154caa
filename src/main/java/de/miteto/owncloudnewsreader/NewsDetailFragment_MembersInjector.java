/*
 * Gives a NewsDetailFragment its SharedPreferences. injectMembers reads the provider captured by
 * the constructor or create once per call and assigns the value to the fragment's mPrefs field
 * through injectMPrefs, which can also be called directly.
 */
package de.miteto.owncloudnewsreader;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetailFragment_MembersInjector implements MembersInjector<NewsDetailFragment> {
  private final Provider<SharedPreferences> mPrefsProvider;

  public NewsDetailFragment_MembersInjector(Provider<SharedPreferences> mPrefsProvider) {
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<NewsDetailFragment> create(
      Provider<SharedPreferences> mPrefsProvider) {
    return new NewsDetailFragment_MembersInjector(mPrefsProvider);
  }

  @Override
  public void injectMembers(NewsDetailFragment instance) {
    injectMPrefs(instance, mPrefsProvider.get());
  }

  public static void injectMPrefs(
      NewsDetailFragment instance, SharedPreferences mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
