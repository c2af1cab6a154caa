/*
 * Wraps one NextcloudGlideModule, made once in the constructor, and passes Glide's option,
 * component and manifest-parsing calls straight to it. No module classes are excluded, and the
 * request manager factory it hands out builds GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import de.miteto.owncloudnewsreader.helper.NextcloudGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * Generated glue that Glide finds by name: it runs the app's NextcloudGlideModule and hands out
 * GlideRequests through {@link GeneratedRequestManagerFactory}.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final NextcloudGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new NextcloudGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    // An empty set, so no other module class is left out.
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    // A fresh factory on each call; the factory holds no state.
    return new GeneratedRequestManagerFactory();
  }
}
