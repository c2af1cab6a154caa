/*
 * Fills the three dependency fields of a LoginDialogActivity from javax.inject Providers. The
 * providers are held from the constructor or create, and each injectMembers call reads one value
 * from each of them and hands it to the matching static setter, which assigns the activity's field
 * directly. The static setters can also be called on their own to set a single field without going
 * through the providers.
 */
package de.miteto.owncloudnewsreader;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import de.miteto.owncloudnewsreader.di.ApiProvider;
import de.miteto.owncloudnewsreader.ssl.MemorizingTrustManager;

import javax.inject.Provider;

public final class LoginDialogActivity_MembersInjector implements MembersInjector<LoginDialogActivity> {
  private final Provider<ApiProvider> mApiProvider;

  private final Provider<SharedPreferences> mPrefsProvider;

  private final Provider<MemorizingTrustManager> mMemorizingTrustManagerProvider;

  public LoginDialogActivity_MembersInjector(
      Provider<ApiProvider> mApiProvider,
      Provider<SharedPreferences> mPrefsProvider,
      Provider<MemorizingTrustManager> mMemorizingTrustManagerProvider) {
    this.mApiProvider = mApiProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mMemorizingTrustManagerProvider = mMemorizingTrustManagerProvider;
  }

  public static MembersInjector<LoginDialogActivity> create(
      Provider<ApiProvider> mApiProvider,
      Provider<SharedPreferences> mPrefsProvider,
      Provider<MemorizingTrustManager> mMemorizingTrustManagerProvider) {
    return new LoginDialogActivity_MembersInjector(
        mApiProvider, mPrefsProvider, mMemorizingTrustManagerProvider);
  }

  /**
   * Each call asks every provider again, so whether the activity gets a shared or a fresh object
   * depends on that provider. Fields are set in the order API, preferences, trust manager, so a
   * provider that throws leaves the later fields unassigned.
   */
  @Override
  public void injectMembers(LoginDialogActivity instance) {
    injectMApi(instance, mApiProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
    injectMMemorizingTrustManager(instance, mMemorizingTrustManagerProvider.get());
  }

  public static void injectMApi(LoginDialogActivity instance, ApiProvider mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPrefs(
      LoginDialogActivity instance, SharedPreferences mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMMemorizingTrustManager(
      LoginDialogActivity instance,
      MemorizingTrustManager mMemorizingTrustManager) {
    instance.mMemorizingTrustManager = mMemorizingTrustManager;
  }
}
