/*
 * Supplies DeviceLoader instances for Dagger. Each get() builds a new loader and returns it once
 * the members injector has set its presenter, pairing and source fields.
 */
package com.syrerex.igrill.data.history;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DeviceLoaderFactory implements Factory<DeviceLoader> {
  private final MembersInjector<DeviceLoader> deviceLoaderMembersInjector;

  public DeviceLoaderFactory(
      MembersInjector<DeviceLoader> deviceLoaderMembersInjector) {  
    this.deviceLoaderMembersInjector = deviceLoaderMembersInjector;
  }

  @Override
  public DeviceLoader get() {  
    // Every call gives a distinct loader, and no instance is cached here.
    return MembersInjectors.injectMembers(deviceLoaderMembersInjector, new DeviceLoader());
  }

  public static Factory<DeviceLoader> create(
      MembersInjector<DeviceLoader> deviceLoaderMembersInjector) {  
    return new DeviceLoaderFactory(deviceLoaderMembersInjector);
  }
}
