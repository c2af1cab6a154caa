/*
 * Fills the mPrefs and mApi fields of an already constructed OwnCloudSyncAdapter from two Dagger
 * providers. injectMembers asks each provider for a value on every call and hands it to the static
 * setters, which callers can also use directly with values they already hold.
 */
package de.miteto.owncloudnewsreader.authentication;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import de.miteto.owncloudnewsreader.di.ApiProvider;

import javax.inject.Provider;

public final class OwnCloudSyncAdapter_MembersInjector implements MembersInjector<OwnCloudSyncAdapter> {
  private final Provider<SharedPreferences> mPrefsProvider;

  private final Provider<ApiProvider> mApiProvider;

  public OwnCloudSyncAdapter_MembersInjector(Provider<SharedPreferences> mPrefsProvider,
      Provider<ApiProvider> mApiProvider) {
    this.mPrefsProvider = mPrefsProvider;
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<OwnCloudSyncAdapter> create(
      Provider<SharedPreferences> mPrefsProvider, Provider<ApiProvider> mApiProvider) {
    return new OwnCloudSyncAdapter_MembersInjector(mPrefsProvider, mApiProvider);
  }

  @Override
  public void injectMembers(OwnCloudSyncAdapter instance) {
    injectMPrefs(instance, mPrefsProvider.get());
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMPrefs(OwnCloudSyncAdapter instance, SharedPreferences mPrefs) {
    // A direct field write from another class, so mPrefs, like mApi below, must not be private in
    // OwnCloudSyncAdapter.
    instance.mPrefs = mPrefs;
  }

  public static void injectMApi(OwnCloudSyncAdapter instance, ApiProvider mApi) {
    instance.mApi = mApi;
  }
}
