/*
 * Fills a NewsDetailActivity's dependencies from five Providers held since construction.
 * injectMembers first assigns the preferences, API, trust manager and delay-handler values through
 * PodcastFragmentActivity_MembersInjector's static setters. It then assigns the activity's own
 * mPrefs field through this class's injectMPrefs, which writes the field directly.
 */
package de.miteto.owncloudnewsreader;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import de.miteto.owncloudnewsreader.di.ApiProvider;
import de.miteto.owncloudnewsreader.helper.PostDelayHandler;
import de.miteto.owncloudnewsreader.ssl.MemorizingTrustManager;

import javax.inject.Provider;

public final class NewsDetailActivity_MembersInjector implements MembersInjector<NewsDetailActivity> {
  private final Provider<SharedPreferences> mPrefsProvider;

  private final Provider<ApiProvider> mApiProvider;

  private final Provider<MemorizingTrustManager> mMTMProvider;

  private final Provider<PostDelayHandler> mPostDelayHandlerProvider;

  /**
   * A second SharedPreferences provider, kept apart from mPrefsProvider; its value goes only to
   * the field set by this class's injectMPrefs.
   */
  private final Provider<SharedPreferences> mPrefsProvider2;

  public NewsDetailActivity_MembersInjector(
      Provider<SharedPreferences> mPrefsProvider,
      Provider<ApiProvider> mApiProvider,
      Provider<MemorizingTrustManager> mMTMProvider,
      Provider<PostDelayHandler> mPostDelayHandlerProvider,
      Provider<SharedPreferences> mPrefsProvider2) {
    this.mPrefsProvider = mPrefsProvider;
    this.mApiProvider = mApiProvider;
    this.mMTMProvider = mMTMProvider;
    this.mPostDelayHandlerProvider = mPostDelayHandlerProvider;
    this.mPrefsProvider2 = mPrefsProvider2;
  }

  public static MembersInjector<NewsDetailActivity> create(
      Provider<SharedPreferences> mPrefsProvider,
      Provider<ApiProvider> mApiProvider,
      Provider<MemorizingTrustManager> mMTMProvider,
      Provider<PostDelayHandler> mPostDelayHandlerProvider,
      Provider<SharedPreferences> mPrefsProvider2) {
    return new NewsDetailActivity_MembersInjector(
        mPrefsProvider, mApiProvider, mMTMProvider, mPostDelayHandlerProvider, mPrefsProvider2);
  }

  @Override
  public void injectMembers(NewsDetailActivity instance) {
    // The PodcastFragmentActivity setters run before this class's own setter, so the fields they
    // cover are filled first. Each provider is read exactly once per call, and a provider that
    // throws stops the remaining assignments.
    PodcastFragmentActivity_MembersInjector.injectMPrefs(instance, mPrefsProvider.get());
    PodcastFragmentActivity_MembersInjector.injectMApi(instance, mApiProvider.get());
    PodcastFragmentActivity_MembersInjector.injectMMTM(instance, mMTMProvider.get());
    PodcastFragmentActivity_MembersInjector.injectMPostDelayHandler(instance, mPostDelayHandlerProvider.get());
    // Last step: writes instance.mPrefs as resolved on NewsDetailActivity, using the second
    // preferences provider rather than the one passed to the PodcastFragmentActivity setter.
    injectMPrefs(instance, mPrefsProvider2.get());
  }

  public static void injectMPrefs(
      NewsDetailActivity instance, SharedPreferences mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
