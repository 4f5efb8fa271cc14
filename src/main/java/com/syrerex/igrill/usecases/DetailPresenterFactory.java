/*
 * Supplies HasPulseDevicesUseCase instances. get builds one around a KnownDeviceCache from the
 * provider, then runs the held members injector on that same object and returns it, so the
 * constructor dependency is set before the injected fields.
 */
package com.syrerex.igrill.usecases;

import com.syrerex.igrill.repository.KnownDeviceCache;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DetailPresenterFactory implements Factory<HasPulseDevicesUseCase> {
  private final MembersInjector<HasPulseDevicesUseCase> injector;

  private final Provider<KnownDeviceCache> knownDeviceCacheProvider;

  public DetailPresenterFactory(MembersInjector<HasPulseDevicesUseCase> injector,
      Provider<KnownDeviceCache> knownDeviceCacheProvider) {
    this.injector = injector;
    this.knownDeviceCacheProvider = knownDeviceCacheProvider;
  }

  /**
   * Each call creates a new use case and queries the cache provider again.
   */
  @Override
  public HasPulseDevicesUseCase get() {
    return (HasPulseDevicesUseCase) MembersInjectors.injectMembers(injector, new HasPulseDevicesUseCase(knownDeviceCacheProvider.get()));
  }

  public static Factory<HasPulseDevicesUseCase> create(
      MembersInjector<HasPulseDevicesUseCase> injector,
      Provider<KnownDeviceCache> knownDeviceCacheProvider) {
    return new DetailPresenterFactory(injector, knownDeviceCacheProvider);
  }
}
