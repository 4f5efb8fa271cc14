package com.syrerex.igrill.usecases;

import dagger.MembersInjector;

import g.i;

import javax.inject.Provider;

/**
 * Sets only uiScheduler. The other dependencies arrive through the constructor.
 */
public final class DeleteGrillSetupUseCaseMembersInjector
  implements MembersInjector<DeleteGrillSetupUseCase>
{
  private final Provider<i> schedulerProvider;

  public DeleteGrillSetupUseCaseMembersInjector(Provider<i> paramProvider)
  {
    this.schedulerProvider = paramProvider;
  }

  public static MembersInjector<DeleteGrillSetupUseCase> create(Provider<i> paramProvider)
  {
    return new DeleteGrillSetupUseCaseMembersInjector(paramProvider);
  }

  /**
   * Throws on a null target before querying the provider.
   */
  @Override
  public void injectMembers(DeleteGrillSetupUseCase paramDeleteGrillSetupUseCase)
  {
    if (paramDeleteGrillSetupUseCase == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    paramDeleteGrillSetupUseCase.uiScheduler = ((i)this.schedulerProvider.get());
  }
}
