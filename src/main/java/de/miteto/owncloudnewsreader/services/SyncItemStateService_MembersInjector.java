/*
 * Fills SyncItemStateService's mApi field. injectMembers takes one ApiProvider from the stored
 * Provider on each call and hands it to injectMApi, which assigns the field directly.
 */
package de.miteto.owncloudnewsreader.services;

import dagger.MembersInjector;

import de.miteto.owncloudnewsreader.di.ApiProvider;

import javax.inject.Provider;

/**
 * Sets SyncItemStateService's injected fields; the component calls the static methods.
 */
public final class SyncItemStateService_MembersInjector implements MembersInjector<SyncItemStateService> {
  private final Provider<ApiProvider> mApiProvider;

  public SyncItemStateService_MembersInjector(Provider<ApiProvider> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<SyncItemStateService> create(Provider<ApiProvider> mApiProvider) {
    return new SyncItemStateService_MembersInjector(mApiProvider);
  }

  /**
   * Runs once per injected instance, and each call asks the provider again.
   */
  @Override
  public void injectMembers(SyncItemStateService instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(SyncItemStateService instance, ApiProvider mApi) {
    instance.mApi = mApi;
  }
}
