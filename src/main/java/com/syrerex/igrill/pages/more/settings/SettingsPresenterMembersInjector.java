/*
 * Fills SettingsPresenter's three package-private fields from their providers: unit manager,
 * account repository and scheduler.
 */
package com.syrerex.igrill.pages.more.settings;

import com.syrerex.igrill.repository.AccountRepository;
import com.syrerex.igrill.repository.MeasurementUnitManager;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class SettingsPresenterMembersInjector implements MembersInjector<SettingsPresenter> {
  private final Provider<MeasurementUnitManager> useCaseProvider;

  private final Provider<AccountRepository> settingsStoreProvider;

  private final Provider<Scheduler> schedulerProvider;

  public SettingsPresenterMembersInjector(Provider<MeasurementUnitManager> useCaseProvider, Provider<AccountRepository> settingsStoreProvider, Provider<Scheduler> schedulerProvider) {  
    this.useCaseProvider = useCaseProvider;
    this.settingsStoreProvider = settingsStoreProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<SettingsPresenter> create(Provider<MeasurementUnitManager> useCaseProvider, Provider<AccountRepository> settingsStoreProvider, Provider<Scheduler> schedulerProvider) {  
      return new SettingsPresenterMembersInjector(useCaseProvider, settingsStoreProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(SettingsPresenter instance) {
    // Fails fast on null, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called once per injection, in the order unit manager, repository,
    // scheduler.
    instance.useCase = useCaseProvider.get();
    instance.settingsStore = settingsStoreProvider.get();
    instance.scheduler = schedulerProvider.get();
  }
}
