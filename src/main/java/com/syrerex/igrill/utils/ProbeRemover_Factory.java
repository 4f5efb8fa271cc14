/*
 * Supplies ProbeRemover objects, pairing a cook-session data source with the device repository.
 * Each get() draws one value from each held provider.
 */
package com.syrerex.igrill.utils;

import com.syrerex.igrill.repository.CookSessionDataSource;
import com.syrerex.igrill.repository.DeviceRepository2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ProbeRemover on every get(), from the providers' current values.
 */
public final class ProbeRemover_Factory implements Factory<ProbeRemover> {
  private final Provider<CookSessionDataSource> cookSessionDataSourceProvider;
  private final Provider<DeviceRepository2> deviceRepositoryProvider;

  public ProbeRemover_Factory(Provider<CookSessionDataSource> cookSessionDataSourceProvider, Provider<DeviceRepository2> deviceRepositoryProvider) {
    this.cookSessionDataSourceProvider = cookSessionDataSourceProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public ProbeRemover get() {
    // The session source goes first and the device repository second, matching ProbeRemover's
    // constructor. If a provider throws, get() throws too and no object is built.
    return new ProbeRemover(cookSessionDataSourceProvider.get(), deviceRepositoryProvider.get());
  }

  public static Factory<ProbeRemover> create(Provider<CookSessionDataSource> cookSessionDataSourceProvider, Provider<DeviceRepository2> deviceRepositoryProvider) {
    return new ProbeRemover_Factory(cookSessionDataSourceProvider, deviceRepositoryProvider);
  }
}
