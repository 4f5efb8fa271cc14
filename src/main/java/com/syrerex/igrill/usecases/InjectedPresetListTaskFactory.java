/*
 * Dagger factory that creates a PresetListTask with its no-argument constructor and relies on the
 * members injector for every dependency. PresetListTaskMembersInjector sets all four of its
 * fields.
 */
package com.syrerex.igrill.usecases;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InjectedPresetListTaskFactory implements Factory<PresetListTask> {
  private final MembersInjector<PresetListTask> injector;

  public InjectedPresetListTaskFactory(MembersInjector<PresetListTask> localMembersInjector)
  {
    this.injector = localMembersInjector;
  }

  public static Factory<PresetListTask> create(MembersInjector<PresetListTask> paramMembersInjector)
  {
    return new InjectedPresetListTaskFactory(paramMembersInjector);
  }

  @Override
  public PresetListTask get()
  {
    // Each get call yields a new instance.
    return ((PresetListTask)MembersInjectors.injectMembers(this.injector, new PresetListTask()));
  }
}
