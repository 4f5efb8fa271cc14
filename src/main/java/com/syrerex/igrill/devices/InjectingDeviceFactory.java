/*
 * Dagger factory that returns a new DeviceFactory on every get call, with its fields set by the
 * given members injector before it is handed out.
 */
package com.syrerex.igrill.devices;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InjectingDeviceFactory implements Factory<DeviceFactory> {
  private final MembersInjector<DeviceFactory> deviceFactoryMembersInjector;

  public InjectingDeviceFactory(MembersInjector<DeviceFactory> deviceFactoryMembersInjector) {
    this.deviceFactoryMembersInjector = deviceFactoryMembersInjector;
  }

  @Override
  public DeviceFactory get() {
    return MembersInjectors.injectMembers(deviceFactoryMembersInjector, new DeviceFactory());
  }

  public static Factory<DeviceFactory> create(
      MembersInjector<DeviceFactory> deviceFactoryMembersInjector) {
    return new InjectingDeviceFactory(deviceFactoryMembersInjector);
  }
}
