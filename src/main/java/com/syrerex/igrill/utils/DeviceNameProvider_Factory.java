/*
 * Dagger factory for DeviceNameProvider. It keeps three providers and, on each get(), reads each
 * one's current value and passes all three to a new DeviceNameProvider. Nothing is cached, so
 * every get() yields a separate instance. create is the static way to build the factory.
 */
package com.syrerex.igrill.utils;

import com.syrerex.igrill.repository.DeviceNameStore;
import com.syrerex.igrill.repository.KnownDeviceCache;
import com.syrerex.igrill.repository.StringFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new DeviceNameProvider on every get(), from the providers' current values.
 */
public final class DeviceNameProvider_Factory implements Factory<DeviceNameProvider> {
  private final Provider<DeviceNameStore> deviceNameStoreProvider;
  private final Provider<StringFormatter> stringFormatterProvider;
  private final Provider<KnownDeviceCache> knownDeviceCacheProvider;

  /**
   * The providers are only stored here. No value is resolved until get().
   */
  public DeviceNameProvider_Factory(Provider<DeviceNameStore> deviceNameStoreProvider, Provider<StringFormatter> stringFormatterProvider, Provider<KnownDeviceCache> knownDeviceCacheProvider) {
    this.deviceNameStoreProvider = deviceNameStoreProvider;
    this.stringFormatterProvider = stringFormatterProvider;
    this.knownDeviceCacheProvider = knownDeviceCacheProvider;
  }

  @Override
  public DeviceNameProvider get() {
    // Arguments go in the order of DeviceNameProvider's constructor: name store, string formatter,
    // known-device cache. A mismatched order would fail to compile only where the types differ.
    return new DeviceNameProvider(deviceNameStoreProvider.get(), stringFormatterProvider.get(), knownDeviceCacheProvider.get());
  }

  public static Factory<DeviceNameProvider> create(Provider<DeviceNameStore> deviceNameStoreProvider, Provider<StringFormatter> stringFormatterProvider, Provider<KnownDeviceCache> knownDeviceCacheProvider) {
    return new DeviceNameProvider_Factory(deviceNameStoreProvider, stringFormatterProvider, knownDeviceCacheProvider);
  }
}
