package com.syrerex.igrill.usecases;

import dagger.MembersInjector;

import g.i;

import javax.inject.Provider;

/**
 * Sets only uiScheduler. The other dependencies are passed to the constructor by the Injected
 * factory.
 */
public final class LowPropaneAlertUseCaseMembersInjector
  implements MembersInjector<LowPropaneAlertUseCase>
{
  private final Provider<i> schedulerProvider;

  public LowPropaneAlertUseCaseMembersInjector(Provider<i> paramProvider)
  {
    this.schedulerProvider = paramProvider;
  }

  public static MembersInjector<LowPropaneAlertUseCase> create(Provider<i> paramProvider)
  {
    return new LowPropaneAlertUseCaseMembersInjector(paramProvider);
  }

  /**
   * Rejects null before querying the provider.
   */
  @Override
  public void injectMembers(LowPropaneAlertUseCase paramLowPropaneAlertUseCase)
  {
    if (paramLowPropaneAlertUseCase == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    paramLowPropaneAlertUseCase.uiScheduler = ((i)this.schedulerProvider.get());
  }
}
