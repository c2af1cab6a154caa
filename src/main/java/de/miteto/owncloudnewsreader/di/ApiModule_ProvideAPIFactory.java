/*
 * Supplies ApiProvider objects by handing a trust manager and shared preferences from two injected
 * providers to ApiModule.provideAPI. A factory is built through create or the constructor, and get
 * pulls both dependencies only when it is called. The static provideAPI lets callers skip the
 * factory object.
 */
package de.miteto.owncloudnewsreader.di;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import de.miteto.owncloudnewsreader.ssl.MemorizingTrustManager;

import javax.inject.Provider;

public final class ApiModule_ProvideAPIFactory implements Provider {
  private final ApiModule module;

  private final Provider<MemorizingTrustManager> mtmProvider;

  private final Provider<SharedPreferences> spProvider;

  public ApiModule_ProvideAPIFactory(
      ApiModule module,
      Provider<MemorizingTrustManager> mtmProvider,
      Provider<SharedPreferences> spProvider) {
    this.module = module;
    this.mtmProvider = mtmProvider;
    this.spProvider = spProvider;
  }

  @Override
  public ApiProvider get() {
    // No result is stored here, so every get asks both providers again and calls the module method
    // once more.
    return provideAPI(module, mtmProvider.get(), spProvider.get());
  }

  public static ApiModule_ProvideAPIFactory create(ApiModule module,
      Provider<MemorizingTrustManager> mtmProvider, Provider<SharedPreferences> spProvider) {
    return new ApiModule_ProvideAPIFactory(module, mtmProvider, spProvider);
  }

  public static ApiProvider provideAPI(ApiModule instance, MemorizingTrustManager mtm,
      SharedPreferences sp) {
    return Preconditions.checkNotNullFromProvides(instance.provideAPI(mtm, sp));
  }
}
