/*
 * Supplies DevicePairing instances for Dagger. Each get() takes a Scheduler from its provider for
 * the constructor, which stores it as uiScheduler. It returns the pairing after the members
 * injector has passed the scheduler provider to BaseMembersInjector and set the connector, source
 * and presenter fields.
 */
package com.syrerex.igrill.data.history;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import rx.Scheduler;

import javax.inject.Provider;

public final class DevicePairingFactory implements Factory<DevicePairing> {
  private final MembersInjector<DevicePairing> devicePairingMembersInjector;
  private final Provider<Scheduler> schedulerProvider;

  public DevicePairingFactory(
      MembersInjector<DevicePairing> devicePairingMembersInjector,
      Provider<Scheduler> schedulerProvider) {
    this.devicePairingMembersInjector = devicePairingMembersInjector;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DevicePairing get() {
    // Each call makes a new instance, and nothing is cached.
    return MembersInjectors.injectMembers(devicePairingMembersInjector, new DevicePairing(schedulerProvider.get()));
  }

  public static Factory<DevicePairing> create(
      MembersInjector<DevicePairing> devicePairingMembersInjector,
      Provider<Scheduler> schedulerProvider) {  
    return new DevicePairingFactory(devicePairingMembersInjector, schedulerProvider);
  }
}
