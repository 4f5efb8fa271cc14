/*
 * Builds TemperatureHistoryPresenter objects. get() asks its providers for a ReadingStore, a
 * TemperatureHistoryExporter and an RxJava Scheduler, passes them to the constructor in that
 * order, and then applies the members injector to the new presenter. Each call makes a new
 * presenter.
 */
package com.syrerex.igrill.pages.more.myweber.grillsessiondetails;

import com.syrerex.igrill.repository.ReadingStore;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TemperatureHistoryPresenterFactory
  implements Factory<TemperatureHistoryPresenter>
{
  private final MembersInjector<TemperatureHistoryPresenter> injector;
  private final Provider<ReadingStore> readingStoreProvider;
  /**
   * Each presenter asks this provider for its own exporter, so an unscoped provider gives every
   * presenter a separate one.
   */
  private final Provider<TemperatureHistoryExporter> sessionDetailsPresenterProvider;
  private final Provider<rx.Scheduler> infoProvider;
  
  public TemperatureHistoryPresenterFactory(MembersInjector<TemperatureHistoryPresenter> paramMembersInjector, Provider<ReadingStore> paramProvider, Provider<TemperatureHistoryExporter> paramProvider1, Provider<rx.Scheduler> paramProvider2)
  {
    injector = paramMembersInjector;
    readingStoreProvider = paramProvider;
    sessionDetailsPresenterProvider = paramProvider1;
    infoProvider = paramProvider2;
  }
  
  @Override
  public TemperatureHistoryPresenter get()
  {
    // Here the Scheduler reaches the presenter through its constructor, whereas
    // SessionDetailsPresenter_MembersInjector gives the exporter its scheduler through member
    // injection.
    return MembersInjectors.injectMembers(injector, new TemperatureHistoryPresenter(readingStoreProvider.get(), sessionDetailsPresenterProvider.get(), infoProvider.get()));
  }
  
  public static Factory<TemperatureHistoryPresenter> create(MembersInjector<TemperatureHistoryPresenter> injector, Provider<ReadingStore> provider, Provider<TemperatureHistoryExporter> provider2, Provider<rx.Scheduler> provider3) {
    return new TemperatureHistoryPresenterFactory(injector, provider, provider2, provider3);
  }
}
