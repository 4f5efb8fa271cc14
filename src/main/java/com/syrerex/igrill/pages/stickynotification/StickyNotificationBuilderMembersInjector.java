/*
 * Sets StickyNotificationBuilder's collaborators from four providers, asking each provider once
 * per injectMembers call; whether calls share instances depends on the providers. A null builder
 * throws NullPointerException before any provider is asked. The static create method returns the
 * same object the constructor would build, with the arguments in the same order.
 */
package com.syrerex.igrill.pages.stickynotification;

import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.devices.ConnectionManager;
import com.syrerex.igrill.utils.AmbientTemperatureRounder;
import com.syrerex.igrill.utils.DeviceNameProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the builder's four package-private fields. deviceCollection holds a ConnectionManager;
 * unitManager, ambientTemperatureRounder and deviceNameProvider are named for their types.
 */
public final class StickyNotificationBuilderMembersInjector
    implements MembersInjector<StickyNotificationBuilder> {
  /**
   * Each provider field feeds the builder field with the same stem; for example,
   * deviceCollectionProvider feeds deviceCollection.
   */
  private final Provider<ConnectionManager> deviceCollectionProvider;

  private final Provider<MeasurementUnitManager> unitManagerProvider;

  private final Provider<AmbientTemperatureRounder> ambientTemperatureRounderProvider;

  private final Provider<DeviceNameProvider> deviceNameProviderProvider;

  public StickyNotificationBuilderMembersInjector(
      Provider<ConnectionManager> deviceCollectionProvider,
      Provider<MeasurementUnitManager> unitManagerProvider,
      Provider<AmbientTemperatureRounder> ambientTemperatureRounderProvider,
      Provider<DeviceNameProvider> deviceNameProviderProvider) {
    this.deviceCollectionProvider = deviceCollectionProvider;
    this.unitManagerProvider = unitManagerProvider;
    this.ambientTemperatureRounderProvider = ambientTemperatureRounderProvider;
    this.deviceNameProviderProvider = deviceNameProviderProvider;
  }

  @Override
  public void injectMembers(StickyNotificationBuilder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order, so a provider that throws leaves the later fields
    // unset.
    instance.deviceCollection = deviceCollectionProvider.get();
    instance.unitManager = unitManagerProvider.get();
    instance.ambientTemperatureRounder = ambientTemperatureRounderProvider.get();
    instance.deviceNameProvider = deviceNameProviderProvider.get();
  }

  /**
   * The argument order matches the constructor: connection manager, unit manager, rounder, name
   * provider.
   */
  public static MembersInjector<StickyNotificationBuilder> create(
      Provider<ConnectionManager> deviceCollectionProvider,
      Provider<MeasurementUnitManager> unitManagerProvider,
      Provider<AmbientTemperatureRounder> ambientTemperatureRounderProvider,
      Provider<DeviceNameProvider> deviceNameProviderProvider) {
    return new StickyNotificationBuilderMembersInjector(
        deviceCollectionProvider,
        unitManagerProvider,
        ambientTemperatureRounderProvider,
        deviceNameProviderProvider);
  }
}
