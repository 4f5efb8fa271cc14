/*
 * Supplies DeviceProbeUseCase instances for Dagger. get builds one from an AccountRepository and a
 * DeviceRepository2 taken from the providers, then runs the held members injector over that same
 * object and returns it. The constructor arguments are therefore in place before any injected
 * fields are set.
 */
package com.syrerex.igrill.usecases;

import com.syrerex.igrill.repository.AccountRepository;
import com.syrerex.igrill.repository.DeviceRepository2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AlarmPresenterFactory implements Factory<DeviceProbeUseCase> {
  private final MembersInjector<DeviceProbeUseCase> injector;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<DeviceRepository2> deviceRepositoryProvider;

  public AlarmPresenterFactory(MembersInjector<DeviceProbeUseCase> injector,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<DeviceRepository2> deviceRepositoryProvider) {
    this.injector = injector;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  /**
   * Each call queries both providers again and creates a new use case, and
   * MembersInjectors.injectMembers hands back the instance it injected.
   */
  @Override
  public DeviceProbeUseCase get() {
    return (DeviceProbeUseCase) MembersInjectors.injectMembers(injector, new DeviceProbeUseCase(accountRepositoryProvider.get(), deviceRepositoryProvider.get()));
  }

  public static Factory<DeviceProbeUseCase> create(
      MembersInjector<DeviceProbeUseCase> injector,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<DeviceRepository2> deviceRepositoryProvider) {
    return new AlarmPresenterFactory(injector, accountRepositoryProvider, deviceRepositoryProvider);
  }
}
