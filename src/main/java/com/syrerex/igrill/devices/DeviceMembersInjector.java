/*
 * Dagger members injector that sets DeviceFactory's connection manager, preference store and
 * bonder fields from three providers; InjectingDeviceFactory runs it on every new factory.
 */
package com.syrerex.igrill.devices;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceMembersInjector implements MembersInjector<DeviceFactory> {
  private final Provider<ConnectionManager> connectionManagerProvider;
  private final Provider<PreferenceStore> preferencesProvider;
  /**
   * Supplies a DeviceBonder despite the field name.
   */
  private final Provider<DeviceBonder> deviceFactoryProvider;

  public DeviceMembersInjector(
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<PreferenceStore> preferencesProvider,
      Provider<DeviceBonder> deviceFactoryProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.deviceFactoryProvider = deviceFactoryProvider;
  }

  public static MembersInjector<DeviceFactory> create(
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<PreferenceStore> preferencesProvider,
      Provider<DeviceBonder> deviceFactoryProvider) {
    return new DeviceMembersInjector(
        connectionManagerProvider, preferencesProvider, deviceFactoryProvider);
  }

  @Override
  public void injectMembers(DeviceFactory instance) {
    // Fails fast on a null target instead of leaving it half injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Field names differ from the provider names: deviceConfig takes the ConnectionManager,
    // deviceOptions the PreferenceStore and bondHelper the DeviceBonder.
    instance.deviceConfig = connectionManagerProvider.get();
    instance.deviceOptions = preferencesProvider.get();
    instance.bondHelper = deviceFactoryProvider.get();
  }
}
