/*
 * Fills the @Inject fields of a WidgetHomeScreen from four held providers: connection manager,
 * unit manager, device name provider and preference store. The widget injects itself at the start
 * of onEnabled, onDisabled and onUpdate, because each broadcast gets a new instance, so these
 * fields must be set before those callbacks use them.
 */
package com.syrerex.igrill.widget;

import com.syrerex.igrill.devices.ConnectionManager;
import com.syrerex.igrill.devices.PreferenceStore;
import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.utils.DeviceNameProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the widget's connection manager, unit manager and device name provider.
 */
public final class WidgetHomeScreen_MembersInjector implements MembersInjector<WidgetHomeScreen> {
  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<MeasurementUnitManager> measurementUnitManagerProvider;

  private final Provider<DeviceNameProvider> deviceNameProvider;

  private final Provider<PreferenceStore> preferencesProvider;

  public WidgetHomeScreen_MembersInjector(Provider<ConnectionManager> connectionManagerProvider,
      Provider<MeasurementUnitManager> measurementUnitManagerProvider,
      Provider<DeviceNameProvider> deviceNameProvider,
      Provider<PreferenceStore> preferencesProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
    this.measurementUnitManagerProvider = measurementUnitManagerProvider;
    this.deviceNameProvider = deviceNameProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<WidgetHomeScreen> create(
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<MeasurementUnitManager> measurementUnitManagerProvider,
      Provider<DeviceNameProvider> deviceNameProvider,
      Provider<PreferenceStore> preferencesProvider) {
    return new WidgetHomeScreen_MembersInjector(connectionManagerProvider, measurementUnitManagerProvider, deviceNameProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(WidgetHomeScreen instance) {
    // A null instance fails at once with a NullPointerException, before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets its own get() call per injection. The preference store must be set here
    // because onEnabled and onDisabled write is_enabled_pref through it right after injecting.
    instance.connectionManager = connectionManagerProvider.get();
    instance.measurementUnitManager = measurementUnitManagerProvider.get();
    instance.deviceNameProvider = deviceNameProvider.get();
    instance.preferences = preferencesProvider.get();
  }
}
