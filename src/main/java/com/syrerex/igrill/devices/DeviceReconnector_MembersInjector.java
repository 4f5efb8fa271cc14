/*
 * Dagger members injector that fills the five package-private fields of DeviceReconnector2 from
 * providers captured at construction. The static create method only stores the providers; they are
 * queried on each injectMembers call.
 */
package com.syrerex.igrill.devices;

import com.polidea.rxandroidble.RxBleClient;
import com.syrerex.igrill.data.remote.ConnectedDeviceRegistry;
import com.syrerex.igrill.repository.KnownDeviceCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * One provider per injected field, in the same order as the constructor parameters.
 */
public final class DeviceReconnector_MembersInjector implements MembersInjector<DeviceReconnector2> {
  private final Provider<RxBleClient> bleClientProvider;

  private final Provider<DeviceFactory> deviceFactoryProvider;

  private final Provider<KnownDeviceCache> deviceRepositoryProvider;

  private final Provider<ConnectedDeviceRegistry> connectionRegistryProvider;

  /**
   * Its value goes into the field named deviceManager, which receives each rebuilt device.
   */
  private final Provider<DeviceReconnector> deviceManagerProvider;

  public DeviceReconnector_MembersInjector(
      Provider<RxBleClient> bleClientProvider,
      Provider<DeviceFactory> deviceFactoryProvider,
      Provider<KnownDeviceCache> deviceRepositoryProvider,
      Provider<ConnectedDeviceRegistry> connectionRegistryProvider,
      Provider<DeviceReconnector> deviceManagerProvider) {
    this.bleClientProvider = bleClientProvider;
    this.deviceFactoryProvider = deviceFactoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.connectionRegistryProvider = connectionRegistryProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public void injectMembers(DeviceReconnector2 instance) {
    // Rejects a null target with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked at injection time, so whether instances are shared across injections
    // depends on how that provider is scoped.
    instance.bleClient = bleClientProvider.get();
    instance.deviceFactory = deviceFactoryProvider.get();
    instance.deviceRepository = deviceRepositoryProvider.get();
    instance.connectionRegistry = connectionRegistryProvider.get();
    instance.deviceManager = deviceManagerProvider.get();
  }

  public static MembersInjector<DeviceReconnector2> create(
      Provider<RxBleClient> bleClientProvider,
      Provider<DeviceFactory> deviceFactoryProvider,
      Provider<KnownDeviceCache> deviceRepositoryProvider,
      Provider<ConnectedDeviceRegistry> connectionRegistryProvider,
      Provider<DeviceReconnector> deviceManagerProvider) {
    return new DeviceReconnector_MembersInjector(
        bleClientProvider,
        deviceFactoryProvider,
        deviceRepositoryProvider,
        connectionRegistryProvider,
        deviceManagerProvider);
  }
}
