/*
 * Dagger factory that creates a new DeviceRepositoryImpl on each get() from the
 * ConnectedDeviceRegistry its provider returns. The repository reads that registry's current
 * device sets in its constructor, so the registry must be usable by then.
 */
package com.syrerex.igrill.repository;

import com.syrerex.igrill.data.remote.ConnectedDeviceRegistry;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceRepositoryFactory implements Factory<DeviceRepositoryImpl> {
  private final Provider<ConnectedDeviceRegistry> sourceProvider;

  public DeviceRepositoryFactory(Provider<ConnectedDeviceRegistry> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static Factory<DeviceRepositoryImpl> create(
      Provider<ConnectedDeviceRegistry> sourceProvider) {
    return new DeviceRepositoryFactory(sourceProvider);
  }

  @Override
  public DeviceRepositoryImpl get() {
    return new DeviceRepositoryImpl(sourceProvider.get());
  }
}
