/*
 * Sets the mApi field of an AddFolderDialogFragment. injectMembers takes a value from the stored
 * Provider on each call and hands it to the static injectMApi, which only assigns the field.
 */
package de.miteto.owncloudnewsreader;

import dagger.MembersInjector;

import de.miteto.owncloudnewsreader.di.ApiProvider;

import javax.inject.Provider;

/**
 * Sets AddFolderDialogFragment's injected fields; the component calls the static methods.
 */
public final class AddFolderDialogFragment_MembersInjector implements MembersInjector<AddFolderDialogFragment> {
  private final Provider<ApiProvider> mApiProvider;

  public AddFolderDialogFragment_MembersInjector(Provider<ApiProvider> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<AddFolderDialogFragment> create(Provider<ApiProvider> mApiProvider) {
    return new AddFolderDialogFragment_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(AddFolderDialogFragment instance) {
    // One get() per injection; whether it returns the same instance each time depends on the
    // provider.
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(AddFolderDialogFragment instance, ApiProvider mApi) {
    instance.mApi = mApi;
  }
}
