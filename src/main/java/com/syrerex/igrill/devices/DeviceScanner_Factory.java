/*
 * Dagger factory that creates a DeviceScanner with its no-argument constructor and injects its
 * fields through the members injector, returning a new instance on each get() call.
 */
package com.syrerex.igrill.devices;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DeviceScanner_Factory implements Factory<DeviceScanner> {
  private final MembersInjector<DeviceScanner> membersInjector;

  public DeviceScanner_Factory(MembersInjector<DeviceScanner> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public DeviceScanner get() {
    return (DeviceScanner)
        MembersInjectors.injectMembers(membersInjector, new DeviceScanner());
  }

  public static Factory<DeviceScanner> create(MembersInjector<DeviceScanner> membersInjector) {
    return new DeviceScanner_Factory(membersInjector);
  }
}
