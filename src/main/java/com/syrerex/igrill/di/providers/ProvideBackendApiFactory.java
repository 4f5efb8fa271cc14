/*
 * Supplies CookSessionDataSource by fetching a DaoSessionHolder from its provider and passing it
 * to AppModule.provideApi. Every get() repeats both steps, so the factory caches nothing.
 */
package com.syrerex.igrill.di.providers;

import com.syrerex.igrill.database.DaoSessionHolder;
import com.syrerex.igrill.repository.CookSessionDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideBackendApiFactory implements Factory<CookSessionDataSource> {
  private final AppModule module;

  private final Provider<DaoSessionHolder> providerProvider;

  public ProvideBackendApiFactory(
      AppModule module, Provider<DaoSessionHolder> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public CookSessionDataSource get() {
    // If provideApi returned null, checkNotNull would throw a NullPointerException with this
    // message instead of handing null to the caller.
    return Preconditions.checkNotNull(
        module.provideApi(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CookSessionDataSource> create(
      AppModule module, Provider<DaoSessionHolder> providerProvider) {
    return new ProvideBackendApiFactory(module, providerProvider);
  }
}
