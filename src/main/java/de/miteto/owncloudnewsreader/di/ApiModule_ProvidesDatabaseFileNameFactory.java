/*
 * Supplies the database file name String from ApiModule through the Provider interface. Get
 * forwards to the static providesDatabaseFileName, which calls the bound module on every request.
 */
package de.miteto.owncloudnewsreader.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidesDatabaseFileNameFactory implements Provider {
  private final ApiModule module;

  public ApiModule_ProvidesDatabaseFileNameFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesDatabaseFileName(module);
  }

  public static ApiModule_ProvidesDatabaseFileNameFactory create(ApiModule module) {
    return new ApiModule_ProvidesDatabaseFileNameFactory(module);
  }

  public static String providesDatabaseFileName(ApiModule instance) {
    // A null name from the module raises an exception here, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesDatabaseFileName());
  }
}
