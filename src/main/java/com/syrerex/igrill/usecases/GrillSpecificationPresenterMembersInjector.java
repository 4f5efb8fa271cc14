/*
 * Fills the seven package fields of a GrillSpecificationPresenter, uiScheduler plus six
 * collaborators, each from its own provider. The constructor and create take the providers in one
 * fixed order, and injectMembers writes each one to the field listed beside it below. That
 * mapping, not the field names, is what has to stay in step when a field or provider is added.
 */
package com.syrerex.igrill.usecases;

import com.syrerex.igrill.repository.CookSessionDataSource;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.GrillGuideRepository;
import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.utils.DeviceNameProvider;
import com.syrerex.igrill.utils.ErrorHandler;

import dagger.MembersInjector;

import rx.Scheduler;

import javax.inject.Provider;

public final class GrillSpecificationPresenterMembersInjector
    implements MembersInjector<GrillSpecificationPresenter> {
  /**
   * Feeds uiScheduler, which the presenter inherits because it does not declare that field itself.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  /**
   * Feeds grillRepository, which the presenter reads to load the cook session.
   */
  private final Provider<CookSessionDataSource> cookSessionDataSourceProvider;

  private final Provider<GrillGuideRepository> grillGuideRepositoryProvider;

  private final Provider<DeviceRepository2> deviceRepositoryProvider;

  /**
   * Feeds schedulerProvider, the presenter's device name source.
   */
  private final Provider<DeviceNameProvider> deviceNameProvider;

  private final Provider<MeasurementUnitManager> measurementUnitManagerProvider;

  /**
   * Feeds errorHandler, which builds the status text in both branches.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * The argument order must match create and every caller, and because all seven provider types
   * differ, a swap at a call site fails to compile.
   */
  public GrillSpecificationPresenterMembersInjector(Provider<Scheduler> uiSchedulerProvider,
      Provider<CookSessionDataSource> cookSessionDataSourceProvider,
      Provider<GrillGuideRepository> grillGuideRepositoryProvider,
      Provider<DeviceRepository2> deviceRepositoryProvider,
      Provider<DeviceNameProvider> deviceNameProvider,
      Provider<MeasurementUnitManager> measurementUnitManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.cookSessionDataSourceProvider = cookSessionDataSourceProvider;
    this.grillGuideRepositoryProvider = grillGuideRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.deviceNameProvider = deviceNameProvider;
    this.measurementUnitManagerProvider = measurementUnitManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(GrillSpecificationPresenter instance) {
    // A null presenter throws NullPointerException before any provider is queried, so nothing is
    // half set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection, in this order, and if one throws, the fields
    // already assigned keep their new values.
    instance.uiScheduler = uiSchedulerProvider.get();
    instance.grillRepository = cookSessionDataSourceProvider.get();
    instance.deviceRepository = grillGuideRepositoryProvider.get();
    instance.alarmRepository = deviceRepositoryProvider.get();
    instance.schedulerProvider = deviceNameProvider.get();
    instance.userRepository = measurementUnitManagerProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
  }

  public static MembersInjector<GrillSpecificationPresenter> create(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<CookSessionDataSource> cookSessionDataSourceProvider,
      Provider<GrillGuideRepository> grillGuideRepositoryProvider,
      Provider<DeviceRepository2> deviceRepositoryProvider,
      Provider<DeviceNameProvider> deviceNameProvider,
      Provider<MeasurementUnitManager> measurementUnitManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new GrillSpecificationPresenterMembersInjector(uiSchedulerProvider, cookSessionDataSourceProvider, grillGuideRepositoryProvider, deviceRepositoryProvider, deviceNameProvider, measurementUnitManagerProvider, errorHandlerProvider);
  }
}
