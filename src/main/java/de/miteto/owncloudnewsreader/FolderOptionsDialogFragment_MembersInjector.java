/*
 * Sets the mApi field of a FolderOptionsDialogFragment. create wraps a Provider, injectMembers
 * takes one ApiProvider from it per call, and the static injectMApi just assigns the field, so it
 * can also be called with a value already at hand.
 */
package de.miteto.owncloudnewsreader;

import dagger.MembersInjector;

import de.miteto.owncloudnewsreader.di.ApiProvider;

import javax.inject.Provider;

/**
 * Sets FolderOptionsDialogFragment's injected fields; the component calls the static methods.
 */
public final class FolderOptionsDialogFragment_MembersInjector implements MembersInjector<FolderOptionsDialogFragment> {
  private final Provider<ApiProvider> mApiProvider;

  public FolderOptionsDialogFragment_MembersInjector(Provider<ApiProvider> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<FolderOptionsDialogFragment> create(Provider<ApiProvider> mApiProvider) {
    return new FolderOptionsDialogFragment_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(FolderOptionsDialogFragment instance) {
    injectMApi(instance, mApiProvider.get());
  }

  /**
   * Plain assignment; no null check is made.
   */
  public static void injectMApi(FolderOptionsDialogFragment instance, ApiProvider mApi) {
    instance.mApi = mApi;
  }
}
