/*
 * Builds GrillSessionsFragmentPresenter objects. Each get() takes a ReadingStore, a
 * GrillSessionLoader and a StorageRepository from the providers, constructs the presenter with
 * them in that order, and then applies the members injector before returning it. The references
 * are fixed at construction; create is the static way to obtain one.
 */
package com.syrerex.igrill.pages.more.myweber.grillsessions;

import com.syrerex.igrill.repository.ReadingStore;
import com.syrerex.igrill.repository.StorageRepository;
import com.syrerex.igrill.pages.more.myweber.GrillSessionLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GrillSessionHelperFactory implements Factory<GrillSessionsFragmentPresenter> {
  private final MembersInjector<GrillSessionsFragmentPresenter> injector;

  private final Provider<ReadingStore> apiProvider;

  private final Provider<GrillSessionLoader> repositoryProvider;

  private final Provider<StorageRepository> storageRepositoryProvider;

  public GrillSessionHelperFactory(MembersInjector<GrillSessionsFragmentPresenter> injector,
      Provider<ReadingStore> apiProvider, Provider<GrillSessionLoader> repositoryProvider,
      Provider<StorageRepository> storageRepositoryProvider) {
    this.injector = injector;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.storageRepositoryProvider = storageRepositoryProvider;
  }

  @Override
  public GrillSessionsFragmentPresenter get() {
    // The constructor runs first and the members injector second, on the same instance. Each call
    // makes three new provider requests, so scoping is left entirely to those providers.
    return MembersInjectors.injectMembers(injector, new GrillSessionsFragmentPresenter(apiProvider.get(), repositoryProvider.get(), storageRepositoryProvider.get()));
  }

  public static Factory<GrillSessionsFragmentPresenter> create(
      MembersInjector<GrillSessionsFragmentPresenter> injector, Provider<ReadingStore> apiProvider,
      Provider<GrillSessionLoader> repositoryProvider,
      Provider<StorageRepository> storageRepositoryProvider) {
    return new GrillSessionHelperFactory(injector, apiProvider, repositoryProvider, storageRepositoryProvider);
  }
}
