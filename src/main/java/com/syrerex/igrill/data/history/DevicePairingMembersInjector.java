/*
 * Fills a DevicePairing after construction. The scheduler provider goes to
 * BaseMembersInjector.injectScheduler first. Then connector gets a CookSessionDataSource, source a
 * DeviceRepository2 and presenter a ProbePresenter, each from its own provider once per injection.
 * buildSingle uses all three fields, so it must not run before this.
 */
package com.syrerex.igrill.data.history;

import com.syrerex.igrill.repository.CookSessionDataSource;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.usecases.BaseMembersInjector;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class DevicePairingMembersInjector implements MembersInjector<DevicePairing> {
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<CookSessionDataSource> connectorProvider;
  private final Provider<DeviceRepository2> sourceProvider;
  private final Provider<ProbePresenter> presenterProvider;

  public DevicePairingMembersInjector(
      Provider<Scheduler> schedulerProvider,
      Provider<CookSessionDataSource> connectorProvider,
      Provider<DeviceRepository2> sourceProvider,
      Provider<ProbePresenter> presenterProvider) {  
    this.schedulerProvider = schedulerProvider;
    this.connectorProvider = connectorProvider;
    this.sourceProvider = sourceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DevicePairing> create(
      Provider<Scheduler> schedulerProvider,
      Provider<CookSessionDataSource> connectorProvider,
      Provider<DeviceRepository2> sourceProvider,
      Provider<ProbePresenter> presenterProvider) {  
    return new DevicePairingMembersInjector(schedulerProvider, connectorProvider, sourceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DevicePairing instance) {
    // A null target throws before any provider is asked, so nothing is created.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Receives the provider itself. The constructor has already set uiScheduler from the factory's
    // own call to a Scheduler provider.
    BaseMembersInjector.injectScheduler(instance, schedulerProvider);
    instance.connector = connectorProvider.get();
    instance.source = sourceProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
