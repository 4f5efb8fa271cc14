/*
 * Dagger members injector for FirmwareUpdateViewModel. It holds one provider per injected field,
 * and injectMembers assigns updater, repository, deviceLookup and eventLogger from those
 * providers. FirmwareUpdateViewModel_Factory applies it right after the constructor, so these
 * fields are never set while the constructor runs.
 */
package com.syrerex.igrill.firmware;

import com.syrerex.igrill.repository.AnalyticsTracker;
import com.syrerex.igrill.repository.DeviceInfoMapper;
import com.syrerex.igrill.backend.firmware.FirmwareImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirmwareUpdateViewModel_MembersInjector implements MembersInjector<FirmwareUpdateViewModel> {
  private final Provider<FirmwareImageLoader> updaterProvider;
  private final Provider<FirmwareUpdateFactory> repositoryProvider;
  private final Provider<DeviceInfoMapper> deviceLookupProvider;
  private final Provider<AnalyticsTracker> eventLoggerProvider;


  /**
   * Only stores the providers; no value is fetched until injectMembers.
   */
  public FirmwareUpdateViewModel_MembersInjector(Provider<FirmwareImageLoader> updaterProvider, Provider<FirmwareUpdateFactory> repositoryProvider, Provider<DeviceInfoMapper> deviceLookupProvider, Provider<AnalyticsTracker> eventLoggerProvider  ) {
    this.updaterProvider = updaterProvider;
    this.repositoryProvider = repositoryProvider;
    this.deviceLookupProvider = deviceLookupProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public void injectMembers(FirmwareUpdateViewModel instance) {
    // A null target fails at once, before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get is called once per injection, in field order. If one throws, the fields
    // after it stay unset.
    instance.updater = updaterProvider.get();   instance.repository = repositoryProvider.get();   instance.deviceLookup = deviceLookupProvider.get();   instance.eventLogger = eventLoggerProvider.get();  
  }

  /**
   * Static entry point that only wraps the four providers in a new injector.
   */
  public static MembersInjector<FirmwareUpdateViewModel> create(Provider<FirmwareImageLoader> updaterProvider, Provider<FirmwareUpdateFactory> repositoryProvider, Provider<DeviceInfoMapper> deviceLookupProvider, Provider<AnalyticsTracker> eventLoggerProvider  ) {
    return new FirmwareUpdateViewModel_MembersInjector(updaterProvider, repositoryProvider, deviceLookupProvider, eventLoggerProvider  );
  }
}
