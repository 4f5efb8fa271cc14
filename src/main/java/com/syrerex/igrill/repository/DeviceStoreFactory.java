/*
 * Dagger factory that wraps the KnownDeviceRepository from its provider in a new KnownDeviceCache
 * on each get(), so each cache gets whatever repository that provider hands out.
 */
package com.syrerex.igrill.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceStoreFactory implements Factory<KnownDeviceCache> {
  private final Provider<KnownDeviceRepository> provider;

  public DeviceStoreFactory(Provider<KnownDeviceRepository> provider) {
    this.provider = provider;
  }

  public static Factory<KnownDeviceCache> create(
      Provider<KnownDeviceRepository> provider) {
    return new DeviceStoreFactory(provider);
  }

  @Override
  public KnownDeviceCache get() {
    return new KnownDeviceCache(provider.get());
  }
}
