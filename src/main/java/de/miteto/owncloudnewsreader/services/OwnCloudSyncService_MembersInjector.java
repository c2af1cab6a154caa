/*
 * Fills the three dependency fields of an OwnCloudSyncService (preferences, API provider, trust
 * manager) from Dagger Provider instances. The injector keeps one Provider per field, fixed at
 * construction, and injectMembers asks each for a value on every call, while the static helpers
 * set one field from a Provider passed in.
 */
package de.miteto.owncloudnewsreader.services;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import de.miteto.owncloudnewsreader.di.ApiProvider;
import de.miteto.owncloudnewsreader.ssl.MemorizingTrustManager;

import javax.inject.Provider;

public final class OwnCloudSyncService_MembersInjector implements MembersInjector<OwnCloudSyncService> {
  private final Provider<SharedPreferences> mPrefsProvider;

  private final Provider<ApiProvider> mApiProvider;

  private final Provider<MemorizingTrustManager> mMTMProvider;

  /**
   * The asserts check for null only when JVM assertions are enabled; otherwise a null Provider is
   * stored and fails later at get().
   */
  public OwnCloudSyncService_MembersInjector(Provider<SharedPreferences> mPrefsProvider, Provider<ApiProvider> mApiProvider, Provider<MemorizingTrustManager> mMTMProvider) {  
    assert mPrefsProvider != null;
    this.mPrefsProvider = mPrefsProvider;
    assert mApiProvider != null;
    this.mApiProvider = mApiProvider;
    assert mMTMProvider != null;
    this.mMTMProvider = mMTMProvider;
  }

  public static MembersInjector<OwnCloudSyncService> create(Provider<SharedPreferences> mPrefsProvider, Provider<ApiProvider> mApiProvider, Provider<MemorizingTrustManager> mMTMProvider) {  
      return new OwnCloudSyncService_MembersInjector(mPrefsProvider, mApiProvider, mMTMProvider);
  }

  @Override
  public void injectMembers(OwnCloudSyncService instance) {  
    // The null check runs first, so no Provider is queried for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPrefs = mPrefsProvider.get();
    instance.mApi = mApiProvider.get();
    instance.mMTM = mMTMProvider.get();
  }

  /**
   * These helpers skip the null check and read from the Provider given, not the stored one.
   */
  public static void injectMPrefs(OwnCloudSyncService instance, Provider<SharedPreferences> mPrefsProvider) {  
    instance.mPrefs = mPrefsProvider.get();
  }

  public static void injectMApi(OwnCloudSyncService instance, Provider<ApiProvider> mApiProvider) {  
    instance.mApi = mApiProvider.get();
  }

  public static void injectMMTM(OwnCloudSyncService instance, Provider<MemorizingTrustManager> mMTMProvider) {  
    instance.mMTM = mMTMProvider.get();
  }
}
