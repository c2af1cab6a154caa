/*
 * Sets the mApi and mPrefs fields of a NewsReaderListFragment from two providers stored at
 * construction. injectMembers reads each provider once, api first and then preferences, and hands
 * each value to a static setter that only assigns the field.
 */
package de.miteto.owncloudnewsreader;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import de.miteto.owncloudnewsreader.di.ApiProvider;

import javax.inject.Provider;

public final class NewsReaderListFragment_MembersInjector implements MembersInjector<NewsReaderListFragment> {
  private final Provider<ApiProvider> mApiProvider;

  private final Provider<SharedPreferences> mPrefsProvider;

  /**
   * The two providers have different generic types, so passing them in swapped order fails to
   * compile instead of wiring the wrong object.
   */
  public NewsReaderListFragment_MembersInjector(Provider<ApiProvider> mApiProvider, Provider<SharedPreferences> mPrefsProvider) {
    this.mApiProvider = mApiProvider;
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<NewsReaderListFragment> create(Provider<ApiProvider> mApiProvider, Provider<SharedPreferences> mPrefsProvider) {
    return new NewsReaderListFragment_MembersInjector(mApiProvider, mPrefsProvider);
  }

  @Override
  public void injectMembers(NewsReaderListFragment instance) {
    injectMApi(instance, mApiProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
  }

  public static void injectMApi(NewsReaderListFragment instance, ApiProvider mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPrefs(NewsReaderListFragment instance, SharedPreferences mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
