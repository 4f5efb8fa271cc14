/*
 * Dagger factory that builds DeviceNameStore with its no-argument constructor, then runs the
 * members injector on it before returning, so every store it hands out already has its
 * databaseHolder set.
 */
package com.syrerex.igrill.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DeviceNameStoreFactory implements Factory<DeviceNameStore> {
  private final MembersInjector<DeviceNameStore> membersInjector;

  public DeviceNameStoreFactory(MembersInjector<DeviceNameStore> membersInjector) {
    this.membersInjector = membersInjector;
  }

  public static Factory<DeviceNameStore> create(MembersInjector<DeviceNameStore> membersInjector) {
    return new DeviceNameStoreFactory(membersInjector);
  }

  @Override
  public DeviceNameStore get() {
    DeviceNameStore instance = new DeviceNameStore();
    MembersInjectors.injectMembers(membersInjector, instance);
    return instance;
  }
}
