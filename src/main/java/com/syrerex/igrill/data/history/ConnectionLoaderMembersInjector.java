/*
 * Sets the source and settings fields of a ConnectionLoader from two providers, calling each
 * provider once per injection. monitor reads both fields, so injection must run before it.
 */
package com.syrerex.igrill.data.history;

import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.MeasurementUnitManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectionLoaderMembersInjector implements MembersInjector<ConnectionLoader> {
  private final Provider<DeviceRepository2> sourceProvider;
  private final Provider<MeasurementUnitManager> settingsProvider;

  public ConnectionLoaderMembersInjector(
      Provider<DeviceRepository2> sourceProvider,
      Provider<MeasurementUnitManager> settingsProvider) {  
    this.sourceProvider = sourceProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * create is the static entry used for wiring, and it only wraps the two providers.
   */
  public static MembersInjector<ConnectionLoader> create(
      Provider<DeviceRepository2> sourceProvider,
      Provider<MeasurementUnitManager> settingsProvider) {  
    return new ConnectionLoaderMembersInjector(sourceProvider, settingsProvider);
  }

  @Override
  public void injectMembers(ConnectionLoader instance) {
    // A null target fails at once with NullPointerException, before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.source = sourceProvider.get();
    instance.settings = settingsProvider.get();
  }
}
