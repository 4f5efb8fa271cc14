/*
 * Dagger members injector that sets only the uiScheduler field of a DeleteGrillSetupUseCase after
 * the instance has been built.
 */
package com.syrerex.igrill.usecases;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class DeleteGrillSetupUseCaseMembersInjector
  implements MembersInjector<DeleteGrillSetupUseCase>
{
  private final Provider<Scheduler> schedulerProvider;

  public DeleteGrillSetupUseCaseMembersInjector(Provider<Scheduler> paramProvider)
  {
    this.schedulerProvider = paramProvider;
  }

  public static MembersInjector<DeleteGrillSetupUseCase> create(Provider<Scheduler> paramProvider)
  {
    return new DeleteGrillSetupUseCaseMembersInjector(paramProvider);
  }

  @Override
  public void injectMembers(DeleteGrillSetupUseCase paramDeleteGrillSetupUseCase)
  {
    // A null target throws NullPointerException before the provider is asked for anything.
    if (paramDeleteGrillSetupUseCase == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    // The provider is queried on every injection, so whether instances share a scheduler depends
    // on how the provider is scoped.
    paramDeleteGrillSetupUseCase.uiScheduler = ((Scheduler)this.schedulerProvider.get());
  }
}
