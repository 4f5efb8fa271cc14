/*
 * Supplies TemperatureHistoryExporter objects. Each get() builds one from a DeviceDataStore and a
 * TemperatureLogExporter, in that order, and then runs the members injector on it.
 * TemperatureHistoryPresenterFactory takes a provider of this same exporter type.
 */
package com.syrerex.igrill.pages.more.myweber.grillsessiondetails;

import com.syrerex.igrill.repository.DeviceDataStore;
import com.syrerex.igrill.utils.TemperatureLogExporter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SessionDetailsPresenterFactory
  implements Factory<TemperatureHistoryExporter>
{
  private final MembersInjector<TemperatureHistoryExporter> injector;
  private final Provider<DeviceDataStore> deviceDataStoreProvider;
  /**
   * Yields the TemperatureLogExporter that goes in as the second constructor argument.
   */
  private final Provider<TemperatureLogExporter> utilsProvider;
  
  public SessionDetailsPresenterFactory(MembersInjector<TemperatureHistoryExporter> paramMembersInjector, Provider<DeviceDataStore> paramProvider, Provider<TemperatureLogExporter> paramProvider1)
  {
    injector = paramMembersInjector;
    deviceDataStoreProvider = paramProvider;
    utilsProvider = paramProvider1;
  }
  
  @Override
  public TemperatureHistoryExporter get()
  {
    // Both arguments come from new get() calls, and the object is built inside this call, so this
    // method keeps no exporter between calls.
    return MembersInjectors.injectMembers(injector, new TemperatureHistoryExporter(deviceDataStoreProvider.get(), utilsProvider.get()));
  }
  
  public static Factory<TemperatureHistoryExporter> create(MembersInjector<TemperatureHistoryExporter> injector, Provider<DeviceDataStore> provider, Provider<TemperatureLogExporter> provider2) {
    return new SessionDetailsPresenterFactory(injector, provider, provider2);
  }
}
