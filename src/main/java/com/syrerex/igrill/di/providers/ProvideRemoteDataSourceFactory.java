/*
 * Supplies the ProbeGuideSource interface by passing the ProbeGuideRepository from its provider
 * through AppModule.bindRemoteSource.
 */
package com.syrerex.igrill.di.providers;

import com.syrerex.igrill.repository.ProbeGuideRepository;
import com.syrerex.igrill.repository.ProbeGuideSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideRemoteDataSourceFactory implements Factory<ProbeGuideSource> {
  private final AppModule module;

  private final Provider<ProbeGuideRepository> probeRemoteSourceProvider;

  public ProvideRemoteDataSourceFactory(
      AppModule module,
      Provider<ProbeGuideRepository> probeRemoteSourceProvider) {
    this.module = module;
    this.probeRemoteSourceProvider = probeRemoteSourceProvider;
  }

  @Override
  public ProbeGuideSource get() {
    // No conversion happens: callers receive the exact object the provider returned, typed as
    // ProbeGuideSource. A null from it throws a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.bindRemoteSource(probeRemoteSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProbeGuideSource> create(
      AppModule module,
      Provider<ProbeGuideRepository> probeRemoteSourceProvider) {
    return new ProvideRemoteDataSourceFactory(module, probeRemoteSourceProvider);
  }
}
