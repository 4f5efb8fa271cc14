/*
 * Fills the nine injected fields of ProbeGraphPresenter, one field from each stored provider.
 */
package com.syrerex.igrill.pages.graph;

import com.syrerex.igrill.repository.AnalyticsTracker;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.usecases.DeviceProbeUseCase;
import com.syrerex.igrill.usecases.FileReadUseCase;
import com.syrerex.igrill.data.history.ConnectionPresenter;
import com.syrerex.igrill.data.history.DevicePairing;
import com.syrerex.igrill.data.history.DevicePresenter;
import com.syrerex.igrill.utils.DeviceNameProvider;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class ProbeGraphPresenterInjector implements MembersInjector<ProbeGraphPresenter> {
  private final Provider<DeviceRepository2> probeRepositoryProvider;

  private final Provider<AnalyticsTracker> eventLoggerProvider;

  private final Provider<DeviceNameProvider> historyRepositoryProvider;

  private final Provider<Scheduler> subscriptionsProvider;

  private final Provider<DevicePairing> temperatureStreamProvider;

  private final Provider<FileReadUseCase> statusStreamProvider;

  private final Provider<ConnectionPresenter> graphDataStreamProvider;

  private final Provider<DevicePresenter> colorStreamProvider;

  private final Provider<DeviceProbeUseCase> connectionStreamProvider;

  /**
   * The parameters follow the same order as the fields. A caller that swaps two providers of the
   * same type would compile but inject the wrong object.
   */
  public ProbeGraphPresenterInjector(Provider<DeviceRepository2> probeRepositoryProvider,
      Provider<AnalyticsTracker> eventLoggerProvider,
      Provider<DeviceNameProvider> historyRepositoryProvider,
      Provider<Scheduler> subscriptionsProvider,
      Provider<DevicePairing> temperatureStreamProvider,
      Provider<FileReadUseCase> statusStreamProvider,
      Provider<ConnectionPresenter> graphDataStreamProvider,
      Provider<DevicePresenter> colorStreamProvider,
      Provider<DeviceProbeUseCase> connectionStreamProvider) {
    this.probeRepositoryProvider = probeRepositoryProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.subscriptionsProvider = subscriptionsProvider;
    this.temperatureStreamProvider = temperatureStreamProvider;
    this.statusStreamProvider = statusStreamProvider;
    this.graphDataStreamProvider = graphDataStreamProvider;
    this.colorStreamProvider = colorStreamProvider;
    this.connectionStreamProvider = connectionStreamProvider;
  }

  /**
   * Static creation method that simply forwards its arguments to the constructor.
   */
  public static MembersInjector<ProbeGraphPresenter> create(
      Provider<DeviceRepository2> probeRepositoryProvider,
      Provider<AnalyticsTracker> eventLoggerProvider,
      Provider<DeviceNameProvider> historyRepositoryProvider,
      Provider<Scheduler> subscriptionsProvider,
      Provider<DevicePairing> temperatureStreamProvider,
      Provider<FileReadUseCase> statusStreamProvider,
      Provider<ConnectionPresenter> graphDataStreamProvider,
      Provider<DevicePresenter> colorStreamProvider,
      Provider<DeviceProbeUseCase> connectionStreamProvider) {
    return new ProbeGraphPresenterInjector(probeRepositoryProvider, eventLoggerProvider, historyRepositoryProvider, subscriptionsProvider, temperatureStreamProvider, statusStreamProvider, graphDataStreamProvider, colorStreamProvider, connectionStreamProvider);
  }

  @Override
  public void injectMembers(ProbeGraphPresenter instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again. Whether that yields a fresh or a shared object depends
    // on how each binding is provided. The presenter's fields are package-private, so this class
    // must stay in the presenter's package.
    instance.probeRepository = probeRepositoryProvider.get();
    instance.eventLogger = eventLoggerProvider.get();
    instance.historyRepository = historyRepositoryProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
    instance.temperatureStream = temperatureStreamProvider.get();
    instance.statusStream = statusStreamProvider.get();
    instance.graphDataStream = graphDataStreamProvider.get();
    instance.colorStream = colorStreamProvider.get();
    instance.connectionStream = connectionStreamProvider.get();
  }
}
