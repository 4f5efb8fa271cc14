/*
 * Dagger members injector that sets only uiScheduler on a WhitelistUseCase. Its AccountRepository
 * comes through the constructor in InjectedWhitelistUseCaseFactory.
 */
package com.syrerex.igrill.usecases;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class WhitelistUseCaseMembersInjector
  implements MembersInjector<WhitelistUseCase>
{
  private final Provider<Scheduler> schedulerProvider;

  public WhitelistUseCaseMembersInjector(Provider<Scheduler> paramProvider)
  {
    this.schedulerProvider = paramProvider;
  }

  public static MembersInjector<WhitelistUseCase> create(Provider<Scheduler> paramProvider)
  {
    return new WhitelistUseCaseMembersInjector(paramProvider);
  }

  @Override
  public void injectMembers(WhitelistUseCase paramWhitelistUseCase)
  {
    // A null target throws NullPointerException before the provider is queried.
    if (paramWhitelistUseCase == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    // The provider is queried on every injection.
    paramWhitelistUseCase.uiScheduler = ((Scheduler)this.schedulerProvider.get());
  }
}
