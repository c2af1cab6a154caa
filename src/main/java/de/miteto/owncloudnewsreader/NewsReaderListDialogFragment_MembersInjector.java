/*
 * Sets the mApi field of a NewsReaderListDialogFragment from a provider held since construction,
 * calling get once per injectMembers so each injected fragment receives whatever the binding
 * yields at that moment.
 */
package de.miteto.owncloudnewsreader;

import dagger.MembersInjector;

import de.miteto.owncloudnewsreader.di.ApiProvider;

import javax.inject.Provider;

public final class NewsReaderListDialogFragment_MembersInjector implements MembersInjector<NewsReaderListDialogFragment> {
  private final Provider<ApiProvider> mApiProvider;

  public NewsReaderListDialogFragment_MembersInjector(Provider<ApiProvider> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<NewsReaderListDialogFragment> create(Provider<ApiProvider> mApiProvider) {
    return new NewsReaderListDialogFragment_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(NewsReaderListDialogFragment instance) {
    injectMApi(instance, mApiProvider.get());
  }

  /**
   * A plain assignment with no null check, usable on its own without an injector instance.
   */
  public static void injectMApi(NewsReaderListDialogFragment instance, ApiProvider mApi) {
    instance.mApi = mApi;
  }
}
