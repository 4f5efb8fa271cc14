/*
 * Fills the eight dependency fields of a DeviceSettingsPresenter, taking each from its own
 * provider. The providers are fixed at construction, and each injectMembers call asks every
 * provider for an instance again, so whether presenters share collaborators depends on what each
 * provider returns. The fields must be set before attachView, disconnect or toggleKnobLights runs,
 * since every bind method and action reads them.
 */
package com.syrerex.igrill.pages.devicesettings;

import com.syrerex.igrill.repository.DeviceNameStore;
import com.syrerex.igrill.repository.DeviceOperations;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.DeviceStatusReader;
import com.syrerex.igrill.repository.DeviceSupportChecker;
import com.syrerex.igrill.repository.KnownDeviceCache;
import com.syrerex.igrill.usecases.DeleteGrillSetupUseCase;
import com.syrerex.igrill.utils.DeviceNameProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceSettingsPresenterInjector implements MembersInjector<DeviceSettingsPresenter> {
  private final Provider<DeviceRepository2> deviceRepositoryProvider;

  private final Provider<KnownDeviceCache> deviceStoreProvider;

  private final Provider<DeviceNameStore> deviceNameSaverProvider;

  private final Provider<DeviceNameProvider> deviceInfoProvider;

  private final Provider<DeviceSupportChecker> propaneMonitorProvider;

  private final Provider<DeviceStatusReader> batteryMonitorProvider;

  private final Provider<DeviceOperations> knobLightsControllerProvider;

  private final Provider<DeleteGrillSetupUseCase> disconnectorProvider;

  /**
   * Every provider has a distinct type, so passing them in the wrong order fails to compile rather
   * than wiring a field wrongly.
   */
  public DeviceSettingsPresenterInjector(
      Provider<DeviceRepository2> deviceRepositoryProvider,
      Provider<KnownDeviceCache> deviceStoreProvider,
      Provider<DeviceNameStore> deviceNameSaverProvider,
      Provider<DeviceNameProvider> deviceInfoProvider,
      Provider<DeviceSupportChecker> propaneMonitorProvider,
      Provider<DeviceStatusReader> batteryMonitorProvider,
      Provider<DeviceOperations> knobLightsControllerProvider,
      Provider<DeleteGrillSetupUseCase> disconnectorProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.deviceNameSaverProvider = deviceNameSaverProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.propaneMonitorProvider = propaneMonitorProvider;
    this.batteryMonitorProvider = batteryMonitorProvider;
    this.knobLightsControllerProvider = knobLightsControllerProvider;
    this.disconnectorProvider = disconnectorProvider;
  }

  @Override
  public void injectMembers(DeviceSettingsPresenter instance) {
    // A null presenter is rejected before any provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each line overwrites its field with a fresh get() result, so injecting the same presenter
    // twice replaces its collaborators.
    instance.deviceRepository = deviceRepositoryProvider.get();
    instance.deviceStore = deviceStoreProvider.get();
    instance.deviceNameSaver = deviceNameSaverProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
    instance.propaneMonitor = propaneMonitorProvider.get();
    instance.batteryMonitor = batteryMonitorProvider.get();
    instance.knobLightsController = knobLightsControllerProvider.get();
    instance.disconnector = disconnectorProvider.get();
  }

  public static MembersInjector<DeviceSettingsPresenter> create(
      Provider<DeviceRepository2> deviceRepositoryProvider,
      Provider<KnownDeviceCache> deviceStoreProvider,
      Provider<DeviceNameStore> deviceNameSaverProvider,
      Provider<DeviceNameProvider> deviceInfoProvider,
      Provider<DeviceSupportChecker> propaneMonitorProvider,
      Provider<DeviceStatusReader> batteryMonitorProvider,
      Provider<DeviceOperations> knobLightsControllerProvider,
      Provider<DeleteGrillSetupUseCase> disconnectorProvider) {
    // Static entry point equivalent to the constructor, taking the same parameters in the same
    // order.
    return new DeviceSettingsPresenterInjector(
        deviceRepositoryProvider,
        deviceStoreProvider,
        deviceNameSaverProvider,
        deviceInfoProvider,
        propaneMonitorProvider,
        batteryMonitorProvider,
        knobLightsControllerProvider,
        disconnectorProvider);
  }
}
