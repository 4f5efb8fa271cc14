/*
 * Builds GrillSessionsPresenter objects for Dagger. Each get() call takes one StringFormatter,
 * ReadingStore, GrillSessionLoader and StorageRepository from the providers and passes them to the
 * presenter's constructor in that order. It then runs the members injector on the new object and
 * returns it. Whether those dependencies are shared or new per call is decided by the providers.
 * The only state is the five references set once in the constructor.
 */
package com.syrerex.igrill.pages.more.myweber.grillsessions;

import com.syrerex.igrill.repository.ReadingStore;
import com.syrerex.igrill.repository.StorageRepository;
import com.syrerex.igrill.repository.StringFormatter;
import com.syrerex.igrill.pages.more.myweber.GrillSessionLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GrillSessionFactory implements Factory<GrillSessionsPresenter> {
  /**
   * Runs after construction on every presenter this factory returns, so field injection always
   * follows constructor injection.
   */
  private final MembersInjector<GrillSessionsPresenter> injector;

  private final Provider<StringFormatter> dataSourceProvider;

  private final Provider<ReadingStore> apiProvider;

  private final Provider<GrillSessionLoader> fragmentRepositoryProvider;

  private final Provider<StorageRepository> storeProvider;

  public GrillSessionFactory(MembersInjector<GrillSessionsPresenter> injector,
      Provider<StringFormatter> dataSourceProvider, Provider<ReadingStore> apiProvider,
      Provider<GrillSessionLoader> fragmentRepositoryProvider,
      Provider<StorageRepository> storeProvider) {
    this.injector = injector;
    this.dataSourceProvider = dataSourceProvider;
    this.apiProvider = apiProvider;
    this.fragmentRepositoryProvider = fragmentRepositoryProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public GrillSessionsPresenter get() {
    // Provider values are bound by position, so the argument order must match the
    // GrillSessionsPresenter constructor. Each call asks every provider again rather than reusing
    // earlier results.
    return MembersInjectors.injectMembers(injector, new GrillSessionsPresenter(dataSourceProvider.get(), apiProvider.get(), fragmentRepositoryProvider.get(), storeProvider.get()));
  }

  public static Factory<GrillSessionsPresenter> create(
      MembersInjector<GrillSessionsPresenter> injector,
      Provider<StringFormatter> dataSourceProvider, Provider<ReadingStore> apiProvider,
      Provider<GrillSessionLoader> fragmentRepositoryProvider,
      Provider<StorageRepository> storeProvider) {
    return new GrillSessionFactory(injector, dataSourceProvider, apiProvider, fragmentRepositoryProvider, storeProvider);
  }
}
