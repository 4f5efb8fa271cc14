/*
 * Dagger factory that builds a DeviceReconnector from a registry of connected devices, the
 * Bluetooth status and a known-device cache. Each get call asks every provider for an instance and
 * constructs a new DeviceReconnector. Whether those dependencies are shared therefore depends on
 * how the providers are scoped.
 */
package com.syrerex.igrill.devices;

import com.syrerex.igrill.data.remote.ConnectedDeviceRegistry;
import com.syrerex.igrill.repository.BluetoothStatus;
import com.syrerex.igrill.repository.KnownDeviceCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceManagerFactory implements Factory<DeviceReconnector> {
  private final Provider<ConnectedDeviceRegistry> bleProvider;
  private final Provider<BluetoothStatus> settingsProvider;
  private final Provider<KnownDeviceCache> storeProvider;

  public DeviceManagerFactory(
      Provider<ConnectedDeviceRegistry> bleProvider,
      Provider<BluetoothStatus> settingsProvider,
      Provider<KnownDeviceCache> storeProvider) {
    this.bleProvider = bleProvider;
    this.settingsProvider = settingsProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public DeviceReconnector get() {
    return new DeviceReconnector(bleProvider.get(), settingsProvider.get(), storeProvider.get());
  }

  /**
   * Static entry point, equivalent to calling the constructor with the same three providers.
   */
  public static Factory<DeviceReconnector> create(
      Provider<ConnectedDeviceRegistry> bleProvider,
      Provider<BluetoothStatus> settingsProvider,
      Provider<KnownDeviceCache> storeProvider) {
    return new DeviceManagerFactory(bleProvider, settingsProvider, storeProvider);
  }
}
