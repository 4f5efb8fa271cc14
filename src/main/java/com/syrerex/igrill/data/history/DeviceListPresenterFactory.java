/*
 * Supplies DeviceListPresenter instances for Dagger. Each get() creates a new presenter with the
 * no-argument constructor, so no scheduler is passed in, and returns it after the members injector
 * has set the scheduler and loader.
 */
package com.syrerex.igrill.data.history;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DeviceListPresenterFactory implements Factory<DeviceListPresenter> {
  private final MembersInjector<DeviceListPresenter> deviceListPresenterMembersInjector;

  public DeviceListPresenterFactory(
      MembersInjector<DeviceListPresenter> deviceListPresenterMembersInjector) {  
    this.deviceListPresenterMembersInjector = deviceListPresenterMembersInjector;
  }

  @Override
  public DeviceListPresenter get() {  
    return MembersInjectors.injectMembers(deviceListPresenterMembersInjector, new DeviceListPresenter());
  }

  public static Factory<DeviceListPresenter> create(
      MembersInjector<DeviceListPresenter> deviceListPresenterMembersInjector) {  
    return new DeviceListPresenterFactory(deviceListPresenterMembersInjector);
  }
}
