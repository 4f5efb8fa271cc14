/*
 * Creates a new DeviceSettingsPresenter on every get() and fills its fields through the given
 * members injector before returning it. Callers therefore never receive a presenter with unset
 * dependencies. create only wraps the constructor.
 */
package com.syrerex.igrill.pages.devicesettings;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DeviceSettingsPresenterFactory implements Factory<DeviceSettingsPresenter> {
  private final MembersInjector<DeviceSettingsPresenter> membersInjector;

  public DeviceSettingsPresenterFactory(
      MembersInjector<DeviceSettingsPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public DeviceSettingsPresenter get() {
    // There are no constructor arguments; all dependencies arrive as fields.
    DeviceSettingsPresenter presenter = new DeviceSettingsPresenter();
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static Factory<DeviceSettingsPresenter> create(
      MembersInjector<DeviceSettingsPresenter> membersInjector) {
    return new DeviceSettingsPresenterFactory(membersInjector);
  }
}
