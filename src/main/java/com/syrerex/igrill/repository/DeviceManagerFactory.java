/*
 * Dagger factory that creates a new RateMePromptTracker on each get(), passing a PreferenceStore
 * and then an AccountRepository in that constructor order.
 */
package com.syrerex.igrill.repository;

import com.syrerex.igrill.devices.PreferenceStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceManagerFactory implements Factory<RateMePromptTracker> {
  /**
   * Holds the PreferenceStore provider, which the constructor call below passes as the tracker's
   * first argument.
   */
  private final Provider<PreferenceStore> deviceProvider;

  private final Provider<AccountRepository> settingsProvider;

  public DeviceManagerFactory(Provider<PreferenceStore> deviceProvider,
      Provider<AccountRepository> settingsProvider) {
    this.deviceProvider = deviceProvider;
    this.settingsProvider = settingsProvider;
  }

  public static Factory<RateMePromptTracker> create(
      Provider<PreferenceStore> deviceProvider, Provider<AccountRepository> settingsProvider) {
    return new DeviceManagerFactory(deviceProvider, settingsProvider);
  }

  @Override
  public RateMePromptTracker get() {
    return new RateMePromptTracker(deviceProvider.get(), settingsProvider.get());
  }
}
