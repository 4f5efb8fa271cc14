/*
 * Dagger members injector that fills the five package-visible dependency fields of
 * ConnectedDeviceMonitorService from matching providers. The service runs it through the app
 * component in registerBus, and its onCreate relies on deviceTasks being set by then.
 */
package com.syrerex.igrill.devices;

import app.bus.Client;

import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.jobs.Starter;
import com.syrerex.igrill.pages.stickynotification.StickyNotificationBuilder;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class ConnectedDeviceMonitorInjector
    implements MembersInjector<ConnectedDeviceMonitorService> {
  private final Provider<StickyNotificationBuilder> notificationProvider;
  private final Provider<Client> eventBusProvider;
  private final Provider<PreferenceStore> preferencesProvider;
  private final Provider<DeviceRepository2>
      deviceRepositoryProvider;

  /**
   * Set of Starter tasks; the service starts each one in onCreate and keeps its subscription.
   */
  private final Provider<Set<Starter>> deviceTasksProvider;

  public ConnectedDeviceMonitorInjector(
      Provider<StickyNotificationBuilder> notificationProvider,
      Provider<Client> eventBusProvider,
      Provider<PreferenceStore> preferencesProvider,
      Provider<DeviceRepository2> deviceRepositoryProvider,
      Provider<Set<Starter>> deviceTasksProvider) {
    this.notificationProvider = notificationProvider;
    this.eventBusProvider = eventBusProvider;
    this.preferencesProvider = preferencesProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.deviceTasksProvider = deviceTasksProvider;
  }

  /**
   * Static creator taking the same providers as the constructor, in the same order.
   */
  public static MembersInjector<ConnectedDeviceMonitorService> create(
      Provider<StickyNotificationBuilder> notificationProvider,
      Provider<Client> eventBusProvider,
      Provider<PreferenceStore> preferencesProvider,
      Provider<DeviceRepository2>
          deviceRepositoryProvider,
      Provider<Set<Starter>> deviceTasksProvider) {
    return new ConnectedDeviceMonitorInjector(
        notificationProvider,
        eventBusProvider,
        preferencesProvider,
        deviceRepositoryProvider,
        deviceTasksProvider);
  }

  @Override
  public void injectMembers(ConnectedDeviceMonitorService instance) {
    // Fails fast on a null target instead of leaving it half injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks every provider again, so re-injecting a service may hand it new
    // instances unless the bindings are scoped.
    instance.notificationHelper = notificationProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.deviceRepository = deviceRepositoryProvider.get();
    instance.deviceTasks = deviceTasksProvider.get();
  }
}
