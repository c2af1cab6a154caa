/*
 * Fills the injectable fields of a NewsReaderListActivity from five javax.inject providers that
 * are captured at construction and kept for the injector's life. Four of those fields belong to
 * PodcastFragmentActivity and are set through that class's public static setters, so both
 * injectors assign the shared fields the same way; only the preferences file name is set by this
 * class. Each injectMembers call asks every provider once, so the scope of each binding decides
 * whether repeated injections share objects.
 */
package de.miteto.owncloudnewsreader;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import de.miteto.owncloudnewsreader.di.ApiProvider;
import de.miteto.owncloudnewsreader.helper.PostDelayHandler;
import de.miteto.owncloudnewsreader.ssl.MemorizingTrustManager;

import javax.inject.Provider;

public final class NewsReaderListActivity_MembersInjector implements MembersInjector<NewsReaderListActivity> {
  private final Provider<SharedPreferences> mPrefsProvider;

  private final Provider<ApiProvider> mApiProvider;

  private final Provider<MemorizingTrustManager> mMTMProvider;

  private final Provider<PostDelayHandler> mPostDelayHandlerProvider;

  private final Provider<String> sharedPreferencesFileNameProvider;

  public NewsReaderListActivity_MembersInjector(
      Provider<SharedPreferences> mPrefsProvider,
      Provider<ApiProvider> mApiProvider,
      Provider<MemorizingTrustManager> mMTMProvider,
      Provider<PostDelayHandler> mPostDelayHandlerProvider,
      Provider<String> sharedPreferencesFileNameProvider) {
    this.mPrefsProvider = mPrefsProvider;
    this.mApiProvider = mApiProvider;
    this.mMTMProvider = mMTMProvider;
    this.mPostDelayHandlerProvider = mPostDelayHandlerProvider;
    this.sharedPreferencesFileNameProvider = sharedPreferencesFileNameProvider;
  }

  public static MembersInjector<NewsReaderListActivity> create(
      Provider<SharedPreferences> mPrefsProvider,
      Provider<ApiProvider> mApiProvider,
      Provider<MemorizingTrustManager> mMTMProvider,
      Provider<PostDelayHandler> mPostDelayHandlerProvider,
      Provider<String> sharedPreferencesFileNameProvider) {
    return new NewsReaderListActivity_MembersInjector(mPrefsProvider, mApiProvider, mMTMProvider, mPostDelayHandlerProvider, sharedPreferencesFileNameProvider);
  }

  @Override
  public void injectMembers(NewsReaderListActivity instance) {
    // These static calls accept the instance only because NewsReaderListActivity is a
    // PodcastFragmentActivity; the inherited fields are filled first, then the one field this
    // class adds.
    PodcastFragmentActivity_MembersInjector.injectMPrefs(instance, mPrefsProvider.get());
    PodcastFragmentActivity_MembersInjector.injectMApi(instance, mApiProvider.get());
    PodcastFragmentActivity_MembersInjector.injectMMTM(instance, mMTMProvider.get());
    PodcastFragmentActivity_MembersInjector.injectMPostDelayHandler(instance, mPostDelayHandlerProvider.get());
    injectSharedPreferencesFileName(instance, sharedPreferencesFileNameProvider.get());
  }

  /**
   * Public and static, so the file name can be set without building an injector; it assigns the
   * value as given, with no null check.
   */
  public static void injectSharedPreferencesFileName(NewsReaderListActivity instance, String sharedPreferencesFileName) {
    instance.sharedPreferencesFileName = sharedPreferencesFileName;
  }
}
