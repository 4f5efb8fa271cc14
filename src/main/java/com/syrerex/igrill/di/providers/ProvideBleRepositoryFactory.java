/*
 * Supplies a PlacementGuideSource by passing the AssetJsonReader from its provider to
 * AppModule.provideBleRepository, which builds a CmsPlacementGuideSource.
 */
package com.syrerex.igrill.di.providers;

import com.syrerex.igrill.data.remote.PlacementGuideSource;
import com.syrerex.igrill.utils.AssetJsonReader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideBleRepositoryFactory implements Factory<PlacementGuideSource> {
  private final AppModule module;

  private final Provider<AssetJsonReader> jsonReaderProvider;

  public ProvideBleRepositoryFactory(
      AppModule module, Provider<AssetJsonReader> jsonReaderProvider) {
    this.module = module;
    this.jsonReaderProvider = jsonReaderProvider;
  }

  @Override
  public PlacementGuideSource get() {
    // A fresh source is built on every get(), since provideBleRepository uses new. A null result
    // ends in a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideBleRepository(jsonReaderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlacementGuideSource> create(
      AppModule module, Provider<AssetJsonReader> jsonReaderProvider) {
    return new ProvideBleRepositoryFactory(module, jsonReaderProvider);
  }
}
