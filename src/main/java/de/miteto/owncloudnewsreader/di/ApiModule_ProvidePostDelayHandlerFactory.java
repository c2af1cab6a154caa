/*
 * Exposes ApiModule.providePostDelayHandler through the Provider interface. Create or the
 * constructor binds a module, and each get call delegates to the static providePostDelayHandler,
 * which asks that module again.
 */
package de.miteto.owncloudnewsreader.di;

import dagger.internal.Preconditions;

import de.miteto.owncloudnewsreader.helper.PostDelayHandler;

import javax.inject.Provider;

public final class ApiModule_ProvidePostDelayHandlerFactory implements Provider {
  private final ApiModule module;

  public ApiModule_ProvidePostDelayHandlerFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public PostDelayHandler get() {
    return providePostDelayHandler(module);
  }

  public static ApiModule_ProvidePostDelayHandlerFactory create(ApiModule module) {
    return new ApiModule_ProvidePostDelayHandlerFactory(module);
  }

  public static PostDelayHandler providePostDelayHandler(ApiModule instance) {
    // checkNotNullFromProvides turns a null result from the module into an exception instead of
    // passing it on.
    return Preconditions.checkNotNullFromProvides(instance.providePostDelayHandler());
  }
}
