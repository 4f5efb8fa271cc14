package com.syrerex.igrill.pages.stickynotification;

import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.devices.ConnectionManager;
import com.syrerex.igrill.utils.AmbientTemperatureRounder;
import com.syrerex.igrill.utils.DeviceNameProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the builder's four package-private fields. The names don't match the types:
 * deviceCollection holds a ConnectionManager, probeRepository a MeasurementUnitManager,
 * historyRepository an AmbientTemperatureRounder, and preferenceStore a DeviceNameProvider.
 */
public final class StickyNotificationBuilderMembersInjector
    implements MembersInjector<StickyNotificationBuilder> {
  private final Provider<ConnectionManager> deviceCollectionProvider;

  private final Provider<MeasurementUnitManager> probeRepositoryProvider;

  private final Provider<AmbientTemperatureRounder> historyRepositoryProvider;

  private final Provider<DeviceNameProvider> preferenceStoreProvider;

  public StickyNotificationBuilderMembersInjector(
      Provider<ConnectionManager> deviceCollectionProvider,
      Provider<MeasurementUnitManager> probeRepositoryProvider,
      Provider<AmbientTemperatureRounder> historyRepositoryProvider,
      Provider<DeviceNameProvider> preferenceStoreProvider) {
    this.deviceCollectionProvider = deviceCollectionProvider;
    this.probeRepositoryProvider = probeRepositoryProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public void injectMembers(StickyNotificationBuilder instance) {
    // A null instance is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection, so every builder instance gets its own lookups.
    instance.deviceCollection = deviceCollectionProvider.get();
    instance.probeRepository = probeRepositoryProvider.get();
    instance.historyRepository = historyRepositoryProvider.get();
    instance.preferenceStore = preferenceStoreProvider.get();
  }

  public static MembersInjector<StickyNotificationBuilder> create(
      Provider<ConnectionManager> deviceCollectionProvider,
      Provider<MeasurementUnitManager> probeRepositoryProvider,
      Provider<AmbientTemperatureRounder> historyRepositoryProvider,
      Provider<DeviceNameProvider> preferenceStoreProvider) {
    return new StickyNotificationBuilderMembersInjector(
        deviceCollectionProvider,
        probeRepositoryProvider,
        historyRepositoryProvider,
        preferenceStoreProvider);
  }
}
