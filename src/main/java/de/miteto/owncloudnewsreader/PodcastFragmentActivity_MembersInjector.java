/*
 * Sets four fields of a PodcastFragmentActivity (preferences, api, trust manager and post-delay
 * handler), each from its own provider captured at construction. injectMembers reads the providers
 * in that order and routes every value through a public static setter. Those setters take any
 * PodcastFragmentActivity, so the injector of its subclass NewsReaderListActivity calls them to
 * fill the inherited fields instead of assigning them itself.
 */
package de.miteto.owncloudnewsreader;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import de.miteto.owncloudnewsreader.di.ApiProvider;
import de.miteto.owncloudnewsreader.helper.PostDelayHandler;
import de.miteto.owncloudnewsreader.ssl.MemorizingTrustManager;

import javax.inject.Provider;

public final class PodcastFragmentActivity_MembersInjector implements MembersInjector<PodcastFragmentActivity> {
  private final Provider<SharedPreferences> mPrefsProvider;

  private final Provider<ApiProvider> mApiProvider;

  private final Provider<MemorizingTrustManager> mMTMProvider;

  private final Provider<PostDelayHandler> mPostDelayHandlerProvider;

  public PodcastFragmentActivity_MembersInjector(
      Provider<SharedPreferences> mPrefsProvider,
      Provider<ApiProvider> mApiProvider,
      Provider<MemorizingTrustManager> mMTMProvider,
      Provider<PostDelayHandler> mPostDelayHandlerProvider) {
    this.mPrefsProvider = mPrefsProvider;
    this.mApiProvider = mApiProvider;
    this.mMTMProvider = mMTMProvider;
    this.mPostDelayHandlerProvider = mPostDelayHandlerProvider;
  }

  public static MembersInjector<PodcastFragmentActivity> create(
      Provider<SharedPreferences> mPrefsProvider,
      Provider<ApiProvider> mApiProvider,
      Provider<MemorizingTrustManager> mMTMProvider,
      Provider<PostDelayHandler> mPostDelayHandlerProvider) {
    return new PodcastFragmentActivity_MembersInjector(mPrefsProvider, mApiProvider, mMTMProvider, mPostDelayHandlerProvider);
  }

  /**
   * Each get() runs on every injection; whether a fresh or a shared object comes back depends on
   * the provider's binding, not on this code.
   */
  @Override
  public void injectMembers(PodcastFragmentActivity instance) {
    injectMPrefs(instance, mPrefsProvider.get());
    injectMApi(instance, mApiProvider.get());
    injectMMTM(instance, mMTMProvider.get());
    injectMPostDelayHandler(instance, mPostDelayHandlerProvider.get());
  }

  /**
   * Static and public so a subclass injector can reuse it; like the other three setters it assigns
   * without checking for null.
   */
  public static void injectMPrefs(PodcastFragmentActivity instance, SharedPreferences mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMApi(PodcastFragmentActivity instance, ApiProvider mApi) {
    instance.mApi = mApi;
  }

  public static void injectMMTM(PodcastFragmentActivity instance, MemorizingTrustManager mMTM) {
    instance.mMTM = mMTM;
  }

  public static void injectMPostDelayHandler(PodcastFragmentActivity instance, PostDelayHandler mPostDelayHandler) {
    instance.mPostDelayHandler = mPostDelayHandler;
  }
}
