/*
 * Dagger members injector that assigns DeviceScanner's four injected fields from providers stored
 * at construction; none of the scanner's private session state is touched.
 */
package com.syrerex.igrill.devices;

import app.bus.Client;

import com.polidea.rxandroidble.RxBleClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceScanner_MembersInjector implements MembersInjector<DeviceScanner> {
  private final Provider<RxBleClient> bleClientProvider;

  private final Provider<ConnectionManager> deviceConfigProvider;

  private final Provider<Client> eventBusProvider;

  private final Provider<DeviceFactory> deviceFactoryProvider;

  public DeviceScanner_MembersInjector(
      Provider<RxBleClient> bleClientProvider,
      Provider<ConnectionManager> deviceConfigProvider,
      Provider<Client> eventBusProvider,
      Provider<DeviceFactory> deviceFactoryProvider) {
    this.bleClientProvider = bleClientProvider;
    this.deviceConfigProvider = deviceConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.deviceFactoryProvider = deviceFactoryProvider;
  }

  @Override
  public void injectMembers(DeviceScanner instance) {
    // Rejects a null target before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are queried on every injection; whether the returned objects are shared depends on
    // each provider's scope.
    instance.bleClient = bleClientProvider.get();
    instance.deviceConfig = deviceConfigProvider.get();
    // Injection alone does not subscribe the scanner; register() must still be called for
    // connection events to arrive.
    instance.eventBus = eventBusProvider.get();
    instance.deviceFactory = deviceFactoryProvider.get();
  }

  public static MembersInjector<DeviceScanner> create(
      Provider<RxBleClient> bleClientProvider,
      Provider<ConnectionManager> deviceConfigProvider,
      Provider<Client> eventBusProvider,
      Provider<DeviceFactory> deviceFactoryProvider) {
    return new DeviceScanner_MembersInjector(
        bleClientProvider, deviceConfigProvider, eventBusProvider, deviceFactoryProvider);
  }
}
