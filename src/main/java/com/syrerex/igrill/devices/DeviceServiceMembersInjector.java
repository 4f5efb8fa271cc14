/*
 * Dagger members injector that gives a DeviceConnection its event bus and ConnectionManager,
 * calling each provider once per injection.
 */
package com.syrerex.igrill.devices;

import app.bus.Client;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceServiceMembersInjector
    implements MembersInjector<DeviceConnection> {
  private final Provider<Client> eventBusProvider;
  private final Provider<ConnectionManager> managerProvider;

  public DeviceServiceMembersInjector(
      Provider<Client> eventBusProvider,
      Provider<ConnectionManager> managerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.managerProvider = managerProvider;
  }

  /**
   * Static creator whose parameters follow the constructor's order.
   */
  public static MembersInjector<DeviceConnection> create(
      Provider<Client> eventBusProvider,
      Provider<ConnectionManager> managerProvider) {
    return new DeviceServiceMembersInjector(eventBusProvider, managerProvider);
  }

  @Override
  public void injectMembers(DeviceConnection instance) {
      // Rejects null so a missing target is reported here rather than at a later field use.
      if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.connectionManager = managerProvider.get();
  }
}
