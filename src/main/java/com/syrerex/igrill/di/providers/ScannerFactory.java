/*
 * Produces a VideoTipsProvider from AppModule.provideLocalCache, using an AssetJsonReader fetched
 * from its provider at each get().
 */
package com.syrerex.igrill.di.providers;

import com.syrerex.igrill.videotips.VideoTipsProvider;
import com.syrerex.igrill.utils.AssetJsonReader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScannerFactory implements Factory<VideoTipsProvider> {
  private final AppModule module;

  private final Provider<AssetJsonReader> helperProvider;

  public ScannerFactory(AppModule module, Provider<AssetJsonReader> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public VideoTipsProvider get() {
    // The same AssetJsonReader type also feeds RepositoryFactory, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLocalCache(helperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoTipsProvider> create(
      AppModule module, Provider<AssetJsonReader> helperProvider) {
    return new ScannerFactory(module, helperProvider);
  }
}
