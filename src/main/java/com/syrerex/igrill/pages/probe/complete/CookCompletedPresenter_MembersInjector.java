/*
 * Holds one provider for each injected field of CookCompletedPresenter. injectMembers pulls one
 * value from each of the nine providers and assigns it to the field of the same name. create
 * forwards to the constructor with the providers in the same order.
 */
package com.syrerex.igrill.pages.probe.complete;

import com.syrerex.igrill.repository.AccountRepository;
import com.syrerex.igrill.repository.CookSessionDataSource;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.DeviceSettingsRepository;
import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.repository.StringFormatter;
import com.syrerex.igrill.usecases.StartGrillSessionUseCase;
import com.syrerex.igrill.data.history.StatePresenter;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class CookCompletedPresenter_MembersInjector implements MembersInjector<CookCompletedPresenter> {
  /**
   * Provider names mirror the presenter field names, not the types: deviceConnectionProvider
   * supplies an AccountRepository and temperatureLoggerProvider a MeasurementUnitManager.
   */
  private final Provider<DeviceRepository2> probeRepositoryProvider;
  private final Provider<CookSessionDataSource> probeStateSourceProvider;
  private final Provider<AccountRepository> deviceConnectionProvider;
  private final Provider<DeviceSettingsRepository> sessionClockProvider;
  private final Provider<MeasurementUnitManager> temperatureLoggerProvider;
  private final Provider<StringFormatter> stringResolverProvider;
  private final Provider<StatePresenter> probeStatusUseCaseProvider;
  private final Provider<StartGrillSessionUseCase> saveSessionUseCaseProvider;
  private final Provider<Scheduler> subscriptionsProvider;

  public CookCompletedPresenter_MembersInjector(
      Provider<DeviceRepository2> probeRepositoryProvider,
      Provider<CookSessionDataSource> probeStateSourceProvider,
      Provider<AccountRepository> deviceConnectionProvider,
      Provider<DeviceSettingsRepository> sessionClockProvider,
      Provider<MeasurementUnitManager> temperatureLoggerProvider,
      Provider<StringFormatter> stringResolverProvider,
      Provider<StatePresenter> probeStatusUseCaseProvider,
      Provider<StartGrillSessionUseCase> saveSessionUseCaseProvider,
      Provider<Scheduler> subscriptionsProvider) {
    this.probeRepositoryProvider = probeRepositoryProvider;
    this.probeStateSourceProvider = probeStateSourceProvider;
    this.deviceConnectionProvider = deviceConnectionProvider;
    this.sessionClockProvider = sessionClockProvider;
    this.temperatureLoggerProvider = temperatureLoggerProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.probeStatusUseCaseProvider = probeStatusUseCaseProvider;
    this.saveSessionUseCaseProvider = saveSessionUseCaseProvider;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  public static MembersInjector<CookCompletedPresenter> create(
      Provider<DeviceRepository2> probeRepositoryProvider,
      Provider<CookSessionDataSource> probeStateSourceProvider,
      Provider<AccountRepository> deviceConnectionProvider,
      Provider<DeviceSettingsRepository> sessionClockProvider,
      Provider<MeasurementUnitManager> temperatureLoggerProvider,
      Provider<StringFormatter> stringResolverProvider,
      Provider<StatePresenter> probeStatusUseCaseProvider,
      Provider<StartGrillSessionUseCase> saveSessionUseCaseProvider,
      Provider<Scheduler> subscriptionsProvider) {
    return new CookCompletedPresenter_MembersInjector(
        probeRepositoryProvider,
        probeStateSourceProvider,
        deviceConnectionProvider,
        sessionClockProvider,
        temperatureLoggerProvider,
        stringResolverProvider,
        probeStatusUseCaseProvider,
        saveSessionUseCaseProvider,
        subscriptionsProvider);
  }

  @Override
  public void injectMembers(CookCompletedPresenter instance) {
    // A null presenter is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per call; whether presenters share an object depends on the
    // provider, not on this code.
    instance.probeRepository = probeRepositoryProvider.get();
    instance.probeStateSource = probeStateSourceProvider.get();
    instance.deviceConnection = deviceConnectionProvider.get();
    instance.sessionClock = sessionClockProvider.get();
    instance.temperatureLogger = temperatureLoggerProvider.get();
    instance.stringResolver = stringResolverProvider.get();
    // The presenter unsubscribes these two use cases in detachView, so they must be set before the
    // view is attached.
    instance.probeStatusUseCase = probeStatusUseCaseProvider.get();
    instance.saveSessionUseCase = saveSessionUseCaseProvider.get();
    // No field depends on another, so the order of these assignments is free; all are set before
    // the factory returns the presenter.
    instance.subscriptions = subscriptionsProvider.get();
  }
}
