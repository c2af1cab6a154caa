/*
 * Wraps ApiModule.provideMTM behind the Provider interface, so each get call asks the module for a
 * MemorizingTrustManager. The static provideMTM can be called directly without a factory instance.
 */
package de.miteto.owncloudnewsreader.di;

import dagger.internal.Preconditions;

import de.miteto.owncloudnewsreader.ssl.MemorizingTrustManager;

import javax.inject.Provider;

public final class ApiModule_ProvideMTMFactory implements Provider {
  private final ApiModule module;

  public ApiModule_ProvideMTMFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public MemorizingTrustManager get() {
    return provideMTM(module);
  }

  public static ApiModule_ProvideMTMFactory create(ApiModule module) {
    return new ApiModule_ProvideMTMFactory(module);
  }

  public static MemorizingTrustManager provideMTM(ApiModule instance) {
    // A null from the module makes this throw rather than return null.
    return Preconditions.checkNotNullFromProvides(instance.provideMTM());
  }
}
