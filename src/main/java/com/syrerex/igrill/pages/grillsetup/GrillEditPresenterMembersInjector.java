/*
 * Fills a GrillEditPresenter's five dependency fields straight from their providers, with one
 * get() per field on each injectMembers call. The presenter is created elsewhere, as
 * GrillEditPresenterFactory does before passing it here, and a null instance fails at once with
 * NullPointerException.
 */
package com.syrerex.igrill.pages.grillsetup;

import com.syrerex.igrill.repository.CookSessionDataSource;
import com.syrerex.igrill.repository.GrillGuideRepository;
import com.syrerex.igrill.repository.GrillSpecBuilder;
import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.usecases.DeviceSetupTask;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrillEditPresenterMembersInjector implements MembersInjector<GrillEditPresenter> {
  /**
   * Provider names follow the supplied types while the presenter's target fields use other names;
   * the assignments in injectMembers are the only link between them.
   */
  private final Provider<CookSessionDataSource> cookSessionDataSourceProvider;

  private final Provider<GrillSpecBuilder> grillSpecBuilderProvider;

  private final Provider<GrillGuideRepository> grillGuideRepositoryProvider;

  private final Provider<DeviceSetupTask> deviceSetupTaskProvider;

  private final Provider<MeasurementUnitManager> measurementUnitManagerProvider;

  public GrillEditPresenterMembersInjector(
      Provider<CookSessionDataSource> cookSessionDataSourceProvider,
      Provider<GrillSpecBuilder> grillSpecBuilderProvider,
      Provider<GrillGuideRepository> grillGuideRepositoryProvider,
      Provider<DeviceSetupTask> deviceSetupTaskProvider,
      Provider<MeasurementUnitManager> measurementUnitManagerProvider) {
    this.cookSessionDataSourceProvider = cookSessionDataSourceProvider;
    this.grillSpecBuilderProvider = grillSpecBuilderProvider;
    this.grillGuideRepositoryProvider = grillGuideRepositoryProvider;
    this.deviceSetupTaskProvider = deviceSetupTaskProvider;
    this.measurementUnitManagerProvider = measurementUnitManagerProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it takes the five providers in the same
   * order.
   */
  public static MembersInjector<GrillEditPresenter> create(
      Provider<CookSessionDataSource> cookSessionDataSourceProvider,
      Provider<GrillSpecBuilder> grillSpecBuilderProvider,
      Provider<GrillGuideRepository> grillGuideRepositoryProvider,
      Provider<DeviceSetupTask> deviceSetupTaskProvider,
      Provider<MeasurementUnitManager> measurementUnitManagerProvider) {
    return new GrillEditPresenterMembersInjector(cookSessionDataSourceProvider, grillSpecBuilderProvider, grillGuideRepositoryProvider, deviceSetupTaskProvider, measurementUnitManagerProvider);
  }

  @Override
  public void injectMembers(GrillEditPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // CookSessionDataSource lands in grillRepository, GrillSpecBuilder in specificationStore,
    // GrillGuideRepository in donenessRepository and MeasurementUnitManager in
    // temperatureProvider, so search by this mapping rather than by name.
    instance.grillRepository = cookSessionDataSourceProvider.get();
    instance.specificationStore = grillSpecBuilderProvider.get();
    instance.donenessRepository = grillGuideRepositoryProvider.get();
    instance.deviceSetupTask = deviceSetupTaskProvider.get();
    instance.temperatureProvider = measurementUnitManagerProvider.get();
  }
}
