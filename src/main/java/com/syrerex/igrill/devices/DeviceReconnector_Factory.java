/*
 * Dagger factory that builds each DeviceReconnector2 with its no-argument constructor and then
 * fills its fields through the given members injector, so get() returns a new, fully injected
 * instance on every call.
 */
package com.syrerex.igrill.devices;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DeviceReconnector_Factory implements Factory<DeviceReconnector2> {
  private final MembersInjector<DeviceReconnector2> membersInjector;

  public DeviceReconnector_Factory(MembersInjector<DeviceReconnector2> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public DeviceReconnector2 get() {
    return (DeviceReconnector2)
        MembersInjectors.injectMembers(membersInjector, new DeviceReconnector2());
  }

  public static Factory<DeviceReconnector2> create(
      MembersInjector<DeviceReconnector2> membersInjector) {
    return new DeviceReconnector_Factory(membersInjector);
  }
}
