/*
 * Dagger members injector that sets uiScheduler and cacheService on a PresetLoadTask.
 */
package com.syrerex.igrill.usecases;

import com.syrerex.igrill.utils.ProbeRemover;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class PresetLoadTaskMembersInjector
  implements MembersInjector<PresetLoadTask>
{
  /**
   * Supplies the ProbeRemover that is written to cacheService.
   */
  private final Provider<ProbeRemover> helperProvider;
  private final Provider<Scheduler> schedulerProvider;

  /**
   * Arguments arrive as the scheduler first, then the ProbeRemover, the same order create uses.
   */
  public PresetLoadTaskMembersInjector(Provider<Scheduler> paramProvider, Provider<ProbeRemover> paramProvider1)
  {
    this.schedulerProvider = paramProvider;
    this.helperProvider = paramProvider1;
  }

  public static MembersInjector<PresetLoadTask> create(Provider<Scheduler> paramProvider, Provider<ProbeRemover> paramProvider1)
  {
    return new PresetLoadTaskMembersInjector(paramProvider, paramProvider1);
  }

  @Override
  public void injectMembers(PresetLoadTask paramPresetLoadTask)
  {
    // A null target throws NullPointerException before either provider is queried.
    if (paramPresetLoadTask == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    // uiScheduler is written before cacheService, so if the second provider throws, the first
    // field stays set.
    paramPresetLoadTask.uiScheduler = ((Scheduler)this.schedulerProvider.get());
    paramPresetLoadTask.cacheService = ((ProbeRemover)this.helperProvider.get());
  }
}
