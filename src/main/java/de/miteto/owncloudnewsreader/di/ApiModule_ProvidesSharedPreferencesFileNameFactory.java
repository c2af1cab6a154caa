/*
 * Provides the shared preferences file name String from ApiModule. Get forwards to the static
 * providesSharedPreferencesFileName, so a caller holding only the module can get the same value
 * without building a factory.
 */
package de.miteto.owncloudnewsreader.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidesSharedPreferencesFileNameFactory implements Provider {
  private final ApiModule module;

  public ApiModule_ProvidesSharedPreferencesFileNameFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesSharedPreferencesFileName(module);
  }

  public static ApiModule_ProvidesSharedPreferencesFileNameFactory create(ApiModule module) {
    return new ApiModule_ProvidesSharedPreferencesFileNameFactory(module);
  }

  public static String providesSharedPreferencesFileName(ApiModule instance) {
    // A null from the module ends in an exception, so the name returned is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPreferencesFileName());
  }
}
