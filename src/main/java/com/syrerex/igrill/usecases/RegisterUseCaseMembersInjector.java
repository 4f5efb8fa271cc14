/*
 * Dagger members injector that sets only uiScheduler on a RegisterUseCase. Its AccountRepository
 * comes through the constructor in InjectedRegisterUseCaseFactory.
 */
package com.syrerex.igrill.usecases;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class RegisterUseCaseMembersInjector
  implements MembersInjector<RegisterUseCase>
{
  private final Provider<Scheduler> schedulerProvider;

  public RegisterUseCaseMembersInjector(Provider<Scheduler> paramProvider)
  {
    this.schedulerProvider = paramProvider;
  }

  public static MembersInjector<RegisterUseCase> create(Provider<Scheduler> paramProvider)
  {
    return new RegisterUseCaseMembersInjector(paramProvider);
  }

  @Override
  public void injectMembers(RegisterUseCase paramRegisterUseCase)
  {
    // A null target throws NullPointerException before the provider is queried.
    if (paramRegisterUseCase == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    // The provider is queried on every injection.
    paramRegisterUseCase.uiScheduler = ((Scheduler)this.schedulerProvider.get());
  }
}
