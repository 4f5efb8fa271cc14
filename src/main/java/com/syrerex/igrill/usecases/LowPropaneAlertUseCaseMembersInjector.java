/*
 * Dagger members injector that sets only uiScheduler on a LowPropaneAlertUseCase. Its other
 * dependencies come through the constructor in InjectedLowPropaneAlertUseCaseFactory.
 */
package com.syrerex.igrill.usecases;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class LowPropaneAlertUseCaseMembersInjector
  implements MembersInjector<LowPropaneAlertUseCase>
{
  private final Provider<Scheduler> schedulerProvider;

  public LowPropaneAlertUseCaseMembersInjector(Provider<Scheduler> paramProvider)
  {
    this.schedulerProvider = paramProvider;
  }

  public static MembersInjector<LowPropaneAlertUseCase> create(Provider<Scheduler> paramProvider)
  {
    return new LowPropaneAlertUseCaseMembersInjector(paramProvider);
  }

  @Override
  public void injectMembers(LowPropaneAlertUseCase paramLowPropaneAlertUseCase)
  {
    // A null target throws NullPointerException before the provider is queried.
    if (paramLowPropaneAlertUseCase == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    // The provider is queried on every injection.
    paramLowPropaneAlertUseCase.uiScheduler = ((Scheduler)this.schedulerProvider.get());
  }
}
