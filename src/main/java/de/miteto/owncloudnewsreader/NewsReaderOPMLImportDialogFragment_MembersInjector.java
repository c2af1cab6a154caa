/*
 * Sets the mApi field of a NewsReaderOPMLImportDialogFragment from a stored provider;
 * injectMembers reads that provider once per call and passes the result to a static setter that
 * assigns it as given, so a null from the provider would be stored as null.
 */
package de.miteto.owncloudnewsreader;

import dagger.MembersInjector;

import de.miteto.owncloudnewsreader.di.ApiProvider;

import javax.inject.Provider;

public final class NewsReaderOPMLImportDialogFragment_MembersInjector implements MembersInjector<NewsReaderOPMLImportDialogFragment> {
  private final Provider<ApiProvider> mApiProvider;

  public NewsReaderOPMLImportDialogFragment_MembersInjector(Provider<ApiProvider> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<NewsReaderOPMLImportDialogFragment> create(Provider<ApiProvider> mApiProvider) {
    return new NewsReaderOPMLImportDialogFragment_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(NewsReaderOPMLImportDialogFragment instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(NewsReaderOPMLImportDialogFragment instance, ApiProvider mApi) {
    instance.mApi = mApi;
  }
}
