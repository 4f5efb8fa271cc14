/*
 * Static helper that sets uiScheduler on any BaseUseCase from the given provider, asking the
 * provider once per call.
 */
package com.syrerex.igrill.usecases;

import rx.Scheduler;

import javax.inject.Provider;

public final class BaseMembersInjector
{
  public static <T, Params> void injectScheduler(BaseUseCase<T, Params> paramBaseUseCase, Provider<Scheduler> paramProvider)
  {
    paramBaseUseCase.uiScheduler = ((Scheduler)paramProvider.get());
  }
}
