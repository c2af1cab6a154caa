/*
 * Fills a NewsReaderDetailFragment's preferences and PostDelayHandler fields from two Providers
 * held since construction. injectMembers reads each provider once per call, preferences first, and
 * passes the values to the static setters. Those setters write the fragment's fields directly and
 * can be used alone to set just one of them.
 */
package de.miteto.owncloudnewsreader;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import de.miteto.owncloudnewsreader.helper.PostDelayHandler;

import javax.inject.Provider;

public final class NewsReaderDetailFragment_MembersInjector implements MembersInjector<NewsReaderDetailFragment> {
  private final Provider<SharedPreferences> mPrefsProvider;

  private final Provider<PostDelayHandler> mPostDelayHandlerProvider;

  public NewsReaderDetailFragment_MembersInjector(
      Provider<SharedPreferences> mPrefsProvider,
      Provider<PostDelayHandler> mPostDelayHandlerProvider) {
    this.mPrefsProvider = mPrefsProvider;
    this.mPostDelayHandlerProvider = mPostDelayHandlerProvider;
  }

  public static MembersInjector<NewsReaderDetailFragment> create(
      Provider<SharedPreferences> mPrefsProvider,
      Provider<PostDelayHandler> mPostDelayHandlerProvider) {
    return new NewsReaderDetailFragment_MembersInjector(mPrefsProvider, mPostDelayHandlerProvider);
  }

  @Override
  public void injectMembers(NewsReaderDetailFragment instance) {
    injectMPrefs(instance, mPrefsProvider.get());
    // This runs after the preferences are set, so a PostDelayHandler provider that throws leaves
    // mPrefs assigned while mPostDelayHandler keeps its earlier value.
    injectMPostDelayHandler(instance, mPostDelayHandlerProvider.get());
  }

  public static void injectMPrefs(
      NewsReaderDetailFragment instance, SharedPreferences mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMPostDelayHandler(
      NewsReaderDetailFragment instance, PostDelayHandler mPostDelayHandler) {
    instance.mPostDelayHandler = mPostDelayHandler;
  }
}
