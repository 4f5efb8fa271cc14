/*
 * Dagger factory that builds a new DeleteGrillSetupUseCase on each get. Four dependencies go
 * through the constructor, then the members injector fills the remaining injected fields. The
 * injector can only run after construction because it writes into an existing object.
 */
package com.syrerex.igrill.usecases;

import com.syrerex.igrill.repository.CookSessionDataSource;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.KnownDeviceCache;
import com.syrerex.igrill.utils.ProbeRemover;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InjectedDeleteGrillSetupUseCaseFactory
  implements Factory<DeleteGrillSetupUseCase>
{
  private final MembersInjector<DeleteGrillSetupUseCase> injector;
  /**
   * By type, helperProvider supplies ProbeRemover, deviceProvider supplies CookSessionDataSource,
   * settingsProvider supplies KnownDeviceCache and repositoryProvider supplies DeviceRepository2.
   */
  private final Provider<ProbeRemover> helperProvider;
  private final Provider<CookSessionDataSource> deviceProvider;
  private final Provider<KnownDeviceCache> settingsProvider;
  private final Provider<DeviceRepository2> repositoryProvider;

  public InjectedDeleteGrillSetupUseCaseFactory(MembersInjector<DeleteGrillSetupUseCase> paramMembersInjector, Provider<DeviceRepository2> paramProvider, Provider<CookSessionDataSource> paramProvider1, Provider<KnownDeviceCache> paramProvider2, Provider<ProbeRemover> paramProvider3)
  {
    this.injector = paramMembersInjector;
    this.repositoryProvider = paramProvider;
    this.deviceProvider = paramProvider1;
    this.settingsProvider = paramProvider2;
    this.helperProvider = paramProvider3;
  }

  public static Factory<DeleteGrillSetupUseCase> create(MembersInjector<DeleteGrillSetupUseCase> paramMembersInjector, Provider<DeviceRepository2> paramProvider, Provider<CookSessionDataSource> paramProvider1, Provider<KnownDeviceCache> paramProvider2, Provider<ProbeRemover> paramProvider3)
  {
    return new InjectedDeleteGrillSetupUseCaseFactory(paramMembersInjector, paramProvider, paramProvider1, paramProvider2, paramProvider3);
  }

  @Override
  public DeleteGrillSetupUseCase get()
  {
    // MembersInjectors.injectMembers runs the injector on the new instance and returns that same
    // instance. Constructor arguments are fetched in the order repository, session source, cache,
    // remover.
    return ((DeleteGrillSetupUseCase)MembersInjectors.injectMembers(this.injector, new DeleteGrillSetupUseCase((DeviceRepository2)this.repositoryProvider.get(), (CookSessionDataSource)this.deviceProvider.get(), (KnownDeviceCache)this.settingsProvider.get(), (ProbeRemover)this.helperProvider.get())));
  }
}
