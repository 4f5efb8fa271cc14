/*
 * Injects thirteen dependencies into a GrillSetupPresenter, calling each provider's get() once and
 * assigning the result straight to a presenter field. The constructor and create store the
 * providers as given, create taking the same thirteen in the same order. No base-class helper is
 * called here, and a null presenter is refused with NullPointerException before any get() runs.
 */
package com.syrerex.igrill.pages.grillsetup;

import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.documentation.SpecificationEventLogger;
import com.syrerex.igrill.repository.AccountRepository;
import com.syrerex.igrill.repository.CookSessionDataSource;
import com.syrerex.igrill.repository.DeviceRepository;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.GrillGuideRepository;
import com.syrerex.igrill.repository.GrillSpecBuilder;
import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.usecases.PresetCommandTask;
import com.syrerex.igrill.usecases.ProbeSetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrillSetupPresenterMembersInjector implements MembersInjector<GrillSetupPresenter> {
  private final Provider<CookSessionDataSource> cookSessionDataSourceProvider;

  private final Provider<GrillSpecBuilder> grillSpecBuilderProvider;

  private final Provider<GrillGuideRepository> grillGuideRepositoryProvider;

  /**
   * DeviceRepository2 and DeviceRepository are separate types with separate providers; they feed
   * probeRepository and presetStore respectively.
   */
  private final Provider<DeviceRepository2> deviceRepository2Provider;

  private final Provider<MeasurementUnitManager> measurementUnitManagerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Declared with the fully qualified type; it feeds the presenter's probeConnection field.
   */
  private final Provider<com.syrerex.igrill.usecases.PresetListTask> presetListTaskProvider;

  private final Provider<ProbeSetupPresenter> probeSetupPresenterProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<PresetCommandTask> presetCommandTaskProvider;

  private final Provider<SpecificationEventLogger> specificationEventLoggerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Supplies the rx.Scheduler that becomes the presenter's scheduler field; which scheduler that
   * is depends on whoever builds this provider.
   */
  private final Provider<rx.Scheduler> dispatcher2Provider;

  /**
   * Parameters are positional, so their order must line up with create and with any caller that
   * builds this injector.
   */
  public GrillSetupPresenterMembersInjector(
      Provider<CookSessionDataSource> cookSessionDataSourceProvider,
      Provider<GrillSpecBuilder> grillSpecBuilderProvider,
      Provider<GrillGuideRepository> grillGuideRepositoryProvider,
      Provider<DeviceRepository2> deviceRepository2Provider,
      Provider<MeasurementUnitManager> measurementUnitManagerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<com.syrerex.igrill.usecases.PresetListTask> presetListTaskProvider,
      Provider<ProbeSetupPresenter> probeSetupPresenterProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<PresetCommandTask> presetCommandTaskProvider,
      Provider<SpecificationEventLogger> specificationEventLoggerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<rx.Scheduler> dispatcher2Provider) {
    this.cookSessionDataSourceProvider = cookSessionDataSourceProvider;
    this.grillSpecBuilderProvider = grillSpecBuilderProvider;
    this.grillGuideRepositoryProvider = grillGuideRepositoryProvider;
    this.deviceRepository2Provider = deviceRepository2Provider;
    this.measurementUnitManagerProvider = measurementUnitManagerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.presetListTaskProvider = presetListTaskProvider;
    this.probeSetupPresenterProvider = probeSetupPresenterProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.presetCommandTaskProvider = presetCommandTaskProvider;
    this.specificationEventLoggerProvider = specificationEventLoggerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.dispatcher2Provider = dispatcher2Provider;
  }

  /**
   * Static entry point equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<GrillSetupPresenter> create(
      Provider<CookSessionDataSource> cookSessionDataSourceProvider,
      Provider<GrillSpecBuilder> grillSpecBuilderProvider,
      Provider<GrillGuideRepository> grillGuideRepositoryProvider,
      Provider<DeviceRepository2> deviceRepository2Provider,
      Provider<MeasurementUnitManager> measurementUnitManagerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<com.syrerex.igrill.usecases.PresetListTask> presetListTaskProvider,
      Provider<ProbeSetupPresenter> probeSetupPresenterProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<PresetCommandTask> presetCommandTaskProvider,
      Provider<SpecificationEventLogger> specificationEventLoggerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<rx.Scheduler> dispatcher2Provider) {
    return new GrillSetupPresenterMembersInjector(cookSessionDataSourceProvider, grillSpecBuilderProvider, grillGuideRepositoryProvider, deviceRepository2Provider, measurementUnitManagerProvider, accountRepositoryProvider, presetListTaskProvider, probeSetupPresenterProvider, deviceRepositoryProvider, presetCommandTaskProvider, specificationEventLoggerProvider, analyticsTrackerProvider, dispatcher2Provider);
  }

  @Override
  public void injectMembers(GrillSetupPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter field names do not mirror the provided types, so use this list as the map:
    // AccountRepository goes to probeSettings, PresetListTask to probeConnection,
    // ProbeSetupPresenter to sessionStarter, PresetCommandTask to presetLoader,
    // SpecificationEventLogger to grillingController.
    instance.cookSessionDataSource = cookSessionDataSourceProvider.get();
    // GrillSpecBuilder and GrillGuideRepository land in specificationStore and donenessRepository,
    // the same field names GrillEditPresenter uses for those types.
    instance.specificationStore = grillSpecBuilderProvider.get();
    instance.donenessRepository = grillGuideRepositoryProvider.get();
    instance.probeRepository = deviceRepository2Provider.get();
    // MeasurementUnitManager becomes temperatureProvider, again matching GrillEditPresenter's name
    // for it.
    instance.temperatureProvider = measurementUnitManagerProvider.get();
    instance.probeSettings = accountRepositoryProvider.get();
    instance.probeConnection = presetListTaskProvider.get();
    instance.sessionStarter = probeSetupPresenterProvider.get();
    instance.presetStore = deviceRepositoryProvider.get();
    instance.presetLoader = presetCommandTaskProvider.get();
    instance.grillingController = specificationEventLoggerProvider.get();
    instance.tracker = analyticsTrackerProvider.get();
    // Runs on every injectMembers call, so injecting the same presenter twice replaces all
    // thirteen fields with whatever the providers return then.
    instance.scheduler = dispatcher2Provider.get();
  }
}
