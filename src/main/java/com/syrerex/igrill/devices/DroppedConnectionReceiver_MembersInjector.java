/*
 * Dagger members injector that fills four fields of DroppedConnectionReceiver from providers
 * captured at construction, queries each provider on every injection, and rejects a null target.
 */
package com.syrerex.igrill.devices;

import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.services.NotificationSender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DroppedConnectionReceiver_MembersInjector implements MembersInjector<DroppedConnectionReceiver> {
  /**
   * Provider names do not match the receiver's field names; see the mapping in injectMembers.
   */
  private final Provider<ConnectionManager> deviceConfigProvider;

  private final Provider<PreferenceStore> deviceOptionsProvider;

  private final Provider<DeviceRepository2> connectionStoreProvider;

  private final Provider<NotificationSender> notifierProvider;

  public DroppedConnectionReceiver_MembersInjector(
      Provider<ConnectionManager> deviceConfigProvider,
      Provider<PreferenceStore> deviceOptionsProvider,
      Provider<DeviceRepository2> connectionStoreProvider,
      Provider<NotificationSender> notifierProvider) {
    this.deviceConfigProvider = deviceConfigProvider;
    this.deviceOptionsProvider = deviceOptionsProvider;
    this.connectionStoreProvider = connectionStoreProvider;
    this.notifierProvider = notifierProvider;
  }

  @Override
  public void injectMembers(DroppedConnectionReceiver instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // deviceConfig goes to connectionManager, deviceOptions to preferences, connectionStore to
    // deviceRepository, and the NotificationSender from notifierProvider to connectionService.
    instance.connectionManager = deviceConfigProvider.get();
    instance.preferences = deviceOptionsProvider.get();
    instance.deviceRepository = connectionStoreProvider.get();
    instance.connectionService = notifierProvider.get();
  }

  /**
   * Only stores the providers; none is called until injectMembers runs.
   */
  public static MembersInjector<DroppedConnectionReceiver> create(
      Provider<ConnectionManager> deviceConfigProvider,
      Provider<PreferenceStore> deviceOptionsProvider,
      Provider<DeviceRepository2> connectionStoreProvider,
      Provider<NotificationSender> notifierProvider) {
    return new DroppedConnectionReceiver_MembersInjector(
        deviceConfigProvider, deviceOptionsProvider, connectionStoreProvider, notifierProvider);
  }
}
