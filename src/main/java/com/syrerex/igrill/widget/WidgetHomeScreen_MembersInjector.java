package com.syrerex.igrill.widget;

import com.syrerex.igrill.devices.ConnectionManager;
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

  public WidgetHomeScreen_MembersInjector(Provider<ConnectionManager> connectionManagerProvider,
      Provider<MeasurementUnitManager> measurementUnitManagerProvider,
      Provider<DeviceNameProvider> deviceNameProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
    this.measurementUnitManagerProvider = measurementUnitManagerProvider;
    this.deviceNameProvider = deviceNameProvider;
  }

  public static MembersInjector<WidgetHomeScreen> create(
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<MeasurementUnitManager> measurementUnitManagerProvider,
      Provider<DeviceNameProvider> deviceNameProvider) {
    return new WidgetHomeScreen_MembersInjector(connectionManagerProvider, measurementUnitManagerProvider, deviceNameProvider);
  }

  @Override
  public void injectMembers(WidgetHomeScreen instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.connectionManager = connectionManagerProvider.get();
    instance.measurementUnitManager = measurementUnitManagerProvider.get();
    instance.deviceNameProvider = deviceNameProvider.get();
  }
}
