/*
 * Sets the presenter's three package-private dependency fields from their providers. The fields
 * must be filled before attachView, because attachView immediately reads bluetoothStatus,
 * locationStatus and scheduler to build its subscription.
 */
package com.syrerex.igrill.pages.enablesettings;

import com.syrerex.igrill.repository.BluetoothAvailabilityChecker;
import com.syrerex.igrill.repository.LocationStateMonitor;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class EnableSystemSettingsPresenter_MembersInjector implements MembersInjector<EnableSystemSettingsPresenter> {
  private final Provider<BluetoothAvailabilityChecker> bluetoothStatusProvider;

  private final Provider<LocationStateMonitor> locationStatusProvider;

  private final Provider<Scheduler> schedulerProvider;

  public EnableSystemSettingsPresenter_MembersInjector(
      Provider<BluetoothAvailabilityChecker> bluetoothStatusProvider,
      Provider<LocationStateMonitor> locationStatusProvider,
      Provider<Scheduler> schedulerProvider) {
    this.bluetoothStatusProvider = bluetoothStatusProvider;
    this.locationStatusProvider = locationStatusProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<EnableSystemSettingsPresenter> create(
      Provider<BluetoothAvailabilityChecker> bluetoothStatusProvider,
      Provider<LocationStateMonitor> locationStatusProvider,
      Provider<Scheduler> schedulerProvider) {
    return new EnableSystemSettingsPresenter_MembersInjector(bluetoothStatusProvider, locationStatusProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(EnableSystemSettingsPresenter instance) {
    // Rejects a null presenter before reading any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried once per injection, in declaration order.
    instance.bluetoothStatus = bluetoothStatusProvider.get();
    instance.locationStatus = locationStatusProvider.get();
    instance.scheduler = schedulerProvider.get();
  }
}
