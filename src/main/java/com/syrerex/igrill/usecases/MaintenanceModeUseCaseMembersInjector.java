/*
 * Dagger members injector that sets only uiScheduler on a MaintenanceModeUseCase. Its
 * CustomerStore comes through the constructor in InjectedMaintenanceModeUseCaseFactory.
 */
package com.syrerex.igrill.usecases;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class MaintenanceModeUseCaseMembersInjector
  implements MembersInjector<MaintenanceModeUseCase>
{
  private final Provider<Scheduler> schedulerProvider;

  public MaintenanceModeUseCaseMembersInjector(Provider<Scheduler> paramProvider)
  {
    this.schedulerProvider = paramProvider;
  }

  public static MembersInjector<MaintenanceModeUseCase> create(Provider<Scheduler> paramProvider)
  {
    return new MaintenanceModeUseCaseMembersInjector(paramProvider);
  }

  @Override
  public void injectMembers(MaintenanceModeUseCase paramMaintenanceModeUseCase)
  {
    // A null target throws NullPointerException before the provider is queried.
    if (paramMaintenanceModeUseCase == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    // The provider is queried on every injection.
    paramMaintenanceModeUseCase.uiScheduler = ((Scheduler)this.schedulerProvider.get());
  }
}
