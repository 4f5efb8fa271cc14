/*
 * Supplies SessionSubtitleProvider objects built from four dependencies: the string formatter, the
 * measurement unit helper, the unit manager and the grill guide repository. The providers are
 * stored at construction, and each get() asks every one of them once before calling the
 * constructor.
 */
package com.syrerex.igrill.utils;

import com.syrerex.igrill.repository.GrillGuideRepository;
import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.repository.StringFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SessionSubtitleProvider on every get(), from the providers' current values.
 */
public final class SessionSubtitleProvider_Factory implements Factory<SessionSubtitleProvider> {
  private final Provider<StringFormatter> stringFormatterProvider;
  /**
   * The unit helper is provided alongside the unit manager below, and the subtitle provider
   * receives both as separate dependencies.
   */
  private final Provider<MeasurementUnitHelper> measurementUnitHelperProvider;
  private final Provider<MeasurementUnitManager> measurementUnitManagerProvider;
  private final Provider<GrillGuideRepository> grillGuideRepositoryProvider;

  public SessionSubtitleProvider_Factory(Provider<StringFormatter> stringFormatterProvider, Provider<MeasurementUnitHelper> measurementUnitHelperProvider, Provider<MeasurementUnitManager> measurementUnitManagerProvider, Provider<GrillGuideRepository> grillGuideRepositoryProvider) {
    this.stringFormatterProvider = stringFormatterProvider;
    this.measurementUnitHelperProvider = measurementUnitHelperProvider;
    this.measurementUnitManagerProvider = measurementUnitManagerProvider;
    this.grillGuideRepositoryProvider = grillGuideRepositoryProvider;
  }

  @Override
  public SessionSubtitleProvider get() {
    // The arguments are passed by position and must stay in the order formatter, helper, unit
    // manager, guide repository to match the constructor. The providers are read left to right, so
    // an exception from one means those after it are never asked.
    return new SessionSubtitleProvider(stringFormatterProvider.get(), measurementUnitHelperProvider.get(), measurementUnitManagerProvider.get(), grillGuideRepositoryProvider.get());
  }

  public static Factory<SessionSubtitleProvider> create(Provider<StringFormatter> stringFormatterProvider, Provider<MeasurementUnitHelper> measurementUnitHelperProvider, Provider<MeasurementUnitManager> measurementUnitManagerProvider, Provider<GrillGuideRepository> grillGuideRepositoryProvider) {
    return new SessionSubtitleProvider_Factory(stringFormatterProvider, measurementUnitHelperProvider, measurementUnitManagerProvider, grillGuideRepositoryProvider);
  }
}
