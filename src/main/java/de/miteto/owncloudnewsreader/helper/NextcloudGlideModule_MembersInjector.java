/*
 * Sets the two injected fields of a NextcloudGlideModule from providers, reading one value per
 * field each time injectMembers runs.
 */
package de.miteto.owncloudnewsreader.helper;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import de.miteto.owncloudnewsreader.di.ApiProvider;

import javax.inject.Provider;

/**
 * Sets NextcloudGlideModule's injected fields; the component calls the static methods.
 */
public final class NextcloudGlideModule_MembersInjector implements MembersInjector<NextcloudGlideModule> {
  private final Provider<ApiProvider> mApiProvider;

  private final Provider<SharedPreferences> mPrefsProvider;

  public NextcloudGlideModule_MembersInjector(Provider<ApiProvider> mApiProvider, Provider<SharedPreferences> mPrefsProvider) {
    this.mApiProvider = mApiProvider;
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<NextcloudGlideModule> create(Provider<ApiProvider> mApiProvider, Provider<SharedPreferences> mPrefsProvider) {
    return new NextcloudGlideModule_MembersInjector(mApiProvider, mPrefsProvider);
  }

  /**
   * Provider.get() is called on every injection, so whether two modules receive the same
   * ApiProvider depends on that provider's scope.
   */
  @Override
  public void injectMembers(NextcloudGlideModule instance) {
    injectMApi(instance, mApiProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
  }

  /**
   * Writing the field directly works because this class is in NextcloudGlideModule's package and
   * the fields are not private.
   */
  public static void injectMApi(NextcloudGlideModule instance, ApiProvider mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPrefs(NextcloudGlideModule instance, SharedPreferences mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
