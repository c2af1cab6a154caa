/*
 * Hands out the SharedPreferences built by ApiModule through the Provider interface. Get forwards
 * to the static providesSharedPreferences, which asks the module each time and keeps nothing.
 */
package de.miteto.owncloudnewsreader.di;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidesSharedPreferencesFactory implements Provider {
  private final ApiModule module;

  public ApiModule_ProvidesSharedPreferencesFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPreferences(module);
  }

  public static ApiModule_ProvidesSharedPreferencesFactory create(ApiModule module) {
    return new ApiModule_ProvidesSharedPreferencesFactory(module);
  }

  public static SharedPreferences providesSharedPreferences(ApiModule instance) {
    // A null from the module throws here instead of reaching code that would read preferences from
    // it.
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPreferences());
  }
}
