/*
 * Creates SplashPresenter instances for injection. Each get call builds a new presenter from the
 * AccountRepository and DataMigrationUseCase providers, then runs the members injector on it
 * before returning it. The provider fields keep the names dataSourceProvider and settingsProvider,
 * although they supply those two types.
 */
package com.syrerex.igrill.pages.splash;

import com.syrerex.igrill.repository.AccountRepository;
import com.syrerex.igrill.migration.DataMigrationUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  private final MembersInjector<SplashPresenter> presenterMembersInjector;

  private final Provider<AccountRepository> dataSourceProvider;

  private final Provider<DataMigrationUseCase> settingsProvider;

  public SplashPresenterFactory(
      MembersInjector<SplashPresenter> presenterMembersInjector,
      Provider<AccountRepository> dataSourceProvider,
      Provider<DataMigrationUseCase> settingsProvider) {
    this.presenterMembersInjector = presenterMembersInjector;
    this.dataSourceProvider = dataSourceProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SplashPresenter get() {
    // The repository goes in as the first constructor argument and the migration use case as the
    // second. Field injection follows construction, so it works on a fully built presenter.
    return (SplashPresenter) MembersInjectors.injectMembers(
        presenterMembersInjector,
        new SplashPresenter(dataSourceProvider.get(), settingsProvider.get()));
  }

  public static Factory<SplashPresenter> create(
      MembersInjector<SplashPresenter> presenterMembersInjector,
      Provider<AccountRepository> dataSourceProvider,
      Provider<DataMigrationUseCase> settingsProvider) {
    return new SplashPresenterFactory(presenterMembersInjector, dataSourceProvider, settingsProvider);
  }
}
