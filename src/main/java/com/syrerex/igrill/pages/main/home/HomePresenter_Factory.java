/*
 * Builds a HomePresenter on each get from ten providers plus a members injector. get asks every
 * provider once and passes the values to the HomePresenter constructor in a fixed order. It then
 * runs field injection on the result, so each call yields a new presenter wired to whatever the
 * providers return at that moment. The constructor and create only store the providers, and
 * nothing is resolved until get.
 */
package com.syrerex.igrill.pages.main.home;

import com.syrerex.igrill.repository.AccountRepository;
import com.syrerex.igrill.repository.AnalyticsTracker;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.KnownDeviceCache;
import com.syrerex.igrill.repository.RateMePromptTracker;
import com.syrerex.igrill.repository.StringFormatter;
import com.syrerex.igrill.usecases.FirmwareUpdateCheck;
import com.syrerex.igrill.usecases.RatePromptInteractor;
import com.syrerex.igrill.utils.DeviceNameProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * Runs after construction, so fields it sets are still unset while HomePresenter's constructor
   * runs.
   */
  private final MembersInjector<HomePresenter> membersInjector;

  private final Provider<DeviceRepository2> devicesRepositoryProvider;

  private final Provider<DeviceNameProvider> deviceNameProvider;

  private final Provider<KnownDeviceCache> knownDeviceCacheProvider;

  private final Provider<StringFormatter> stringFormatterProvider;

  private final Provider<RateMePromptTracker> rateMePromptTrackerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Supplies the AnalyticsTracker from the repository package, the same type the firmware update
   * bottom sheet uses.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<FirmwareUpdateCheck> firmwareUpdateCheckProvider;

  private final Provider<RatePromptInteractor> ratePromptInteractorProvider;

  /**
   * Supplies an RxJava rx.Scheduler, which is the last constructor argument.
   */
  private final Provider<rx.Scheduler> dispatcherProvider;

  public HomePresenter_Factory(MembersInjector<HomePresenter> membersInjector,
      Provider<DeviceRepository2> devicesRepositoryProvider,
      Provider<DeviceNameProvider> deviceNameProvider,
      Provider<KnownDeviceCache> knownDeviceCacheProvider,
      Provider<StringFormatter> stringFormatterProvider,
      Provider<RateMePromptTracker> rateMePromptTrackerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FirmwareUpdateCheck> firmwareUpdateCheckProvider,
      Provider<RatePromptInteractor> ratePromptInteractorProvider,
      Provider<rx.Scheduler> dispatcherProvider) {
    this.membersInjector = membersInjector;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
    this.deviceNameProvider = deviceNameProvider;
    this.knownDeviceCacheProvider = knownDeviceCacheProvider;
    this.stringFormatterProvider = stringFormatterProvider;
    this.rateMePromptTrackerProvider = rateMePromptTrackerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.firmwareUpdateCheckProvider = firmwareUpdateCheckProvider;
    this.ratePromptInteractorProvider = ratePromptInteractorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public HomePresenter get() {
    // The argument order is devices repository, device name provider, known device cache, string
    // formatter, rate-me tracker, account repository, analytics tracker, firmware update check,
    // rate prompt interactor, scheduler. It has to stay aligned with HomePresenter's constructor.
    HomePresenter presenter = new HomePresenter(devicesRepositoryProvider.get(), deviceNameProvider.get(), knownDeviceCacheProvider.get(), stringFormatterProvider.get(), rateMePromptTrackerProvider.get(), accountRepositoryProvider.get(), analyticsTrackerProvider.get(), firmwareUpdateCheckProvider.get(), ratePromptInteractorProvider.get(), dispatcherProvider.get());
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  /**
   * Takes the same parameters, in the same order, as the constructor and forwards every provider
   * unchanged.
   */
  public static Factory<HomePresenter> create(MembersInjector<HomePresenter> membersInjector,
      Provider<DeviceRepository2> devicesRepositoryProvider,
      Provider<DeviceNameProvider> deviceNameProvider,
      Provider<KnownDeviceCache> knownDeviceCacheProvider,
      Provider<StringFormatter> stringFormatterProvider,
      Provider<RateMePromptTracker> rateMePromptTrackerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<FirmwareUpdateCheck> firmwareUpdateCheckProvider,
      Provider<RatePromptInteractor> ratePromptInteractorProvider,
      Provider<rx.Scheduler> dispatcherProvider) {
    return new HomePresenter_Factory(membersInjector, devicesRepositoryProvider, deviceNameProvider, knownDeviceCacheProvider, stringFormatterProvider, rateMePromptTrackerProvider, accountRepositoryProvider, analyticsTrackerProvider, firmwareUpdateCheckProvider, ratePromptInteractorProvider, dispatcherProvider);
  }
}
