/*
 * Dagger factory that builds a new MaintenanceModeUseCase on each get from a CustomerStore, then
 * runs the members injector on it.
 */
package com.syrerex.igrill.usecases;

import com.syrerex.igrill.data.remote.CustomerStore;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InjectedMaintenanceModeUseCaseFactory
  implements Factory<MaintenanceModeUseCase>
{
  private final MembersInjector<MaintenanceModeUseCase> injector;
  /**
   * Supplies the CustomerStore constructor argument.
   */
  private final Provider<CustomerStore> preferencesProvider;

  public InjectedMaintenanceModeUseCaseFactory(MembersInjector<MaintenanceModeUseCase> paramMembersInjector, Provider<CustomerStore> paramProvider)
  {
    this.injector = paramMembersInjector;
    this.preferencesProvider = paramProvider;
  }

  public static Factory<MaintenanceModeUseCase> create(MembersInjector<MaintenanceModeUseCase> paramMembersInjector, Provider<CustomerStore> paramProvider)
  {
    return new InjectedMaintenanceModeUseCaseFactory(paramMembersInjector, paramProvider);
  }

  @Override
  public MaintenanceModeUseCase get()
  {
    // The injector runs after construction; MaintenanceModeUseCaseMembersInjector, when used here,
    // sets uiScheduler at this point.
    return ((MaintenanceModeUseCase)MembersInjectors.injectMembers(this.injector, new MaintenanceModeUseCase((CustomerStore)this.preferencesProvider.get())));
  }
}
