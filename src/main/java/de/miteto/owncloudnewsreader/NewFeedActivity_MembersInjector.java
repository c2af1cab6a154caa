/*
 * Supplies a NewFeedActivity with its ApiProvider: the provider given to the constructor or create
 * is read once per injectMembers call, and the result is assigned to the activity's mApi field
 * through the static injectMApi setter.
 */
package de.miteto.owncloudnewsreader;

import dagger.MembersInjector;

import de.miteto.owncloudnewsreader.di.ApiProvider;

import javax.inject.Provider;

public final class NewFeedActivity_MembersInjector implements MembersInjector<NewFeedActivity> {
  private final Provider<ApiProvider> mApiProvider;

  public NewFeedActivity_MembersInjector(Provider<ApiProvider> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<NewFeedActivity> create(Provider<ApiProvider> mApiProvider) {
    return new NewFeedActivity_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(NewFeedActivity instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(NewFeedActivity instance, ApiProvider mApi) {
    instance.mApi = mApi;
  }
}
