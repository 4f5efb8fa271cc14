/*
 * Builds a ContentService by giving the AssetJsonReader from its provider to
 * AppModule.provideRemoteSource on each get().
 */
package com.syrerex.igrill.di.providers;

import com.syrerex.igrill.cms.content.ContentService;
import com.syrerex.igrill.utils.AssetJsonReader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<ContentService> {
  private final AppModule module;

  private final Provider<AssetJsonReader> dataProvider;

  public RepositoryFactory(AppModule module, Provider<AssetJsonReader> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public ContentService get() {
    // Null from the module raises NullPointerException, and PresenterFactory consumes a
    // ContentService of this type.
    return Preconditions.checkNotNull(module.provideRemoteSource(dataProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContentService> create(
      AppModule module, Provider<AssetJsonReader> dataProvider) {
    return new RepositoryFactory(module, dataProvider);
  }
}
