/*
 * Supplies SessionTextFormatter objects from three dependencies: the string formatter, the unit
 * manager and the grill guide repository. Unlike SessionSubtitleProvider_Factory, it takes no unit
 * helper. Each get() reads every held provider once.
 */
package com.syrerex.igrill.utils;

import com.syrerex.igrill.repository.GrillGuideRepository;
import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.repository.StringFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SessionTextFormatter on every get(), from the providers' current values.
 */
public final class SessionTextFormatter_Factory implements Factory<SessionTextFormatter> {
  private final Provider<StringFormatter> stringFormatterProvider;
  private final Provider<MeasurementUnitManager> measurementUnitManagerProvider;
  private final Provider<GrillGuideRepository> grillGuideRepositoryProvider;

  public SessionTextFormatter_Factory(Provider<StringFormatter> stringFormatterProvider, Provider<MeasurementUnitManager> measurementUnitManagerProvider, Provider<GrillGuideRepository> grillGuideRepositoryProvider) {
    this.stringFormatterProvider = stringFormatterProvider;
    this.measurementUnitManagerProvider = measurementUnitManagerProvider;
    this.grillGuideRepositoryProvider = grillGuideRepositoryProvider;
  }

  @Override
  public SessionTextFormatter get() {
    // The providers are read left to right and passed by position, so their order must follow
    // SessionTextFormatter's constructor. Nothing is cached, so each call builds a fresh
    // formatter.
    return new SessionTextFormatter(stringFormatterProvider.get(), measurementUnitManagerProvider.get(), grillGuideRepositoryProvider.get());
  }

  /**
   * Wraps the same three providers, in constructor order, in a new factory.
   */
  public static Factory<SessionTextFormatter> create(Provider<StringFormatter> stringFormatterProvider, Provider<MeasurementUnitManager> measurementUnitManagerProvider, Provider<GrillGuideRepository> grillGuideRepositoryProvider) {
    return new SessionTextFormatter_Factory(stringFormatterProvider, measurementUnitManagerProvider, grillGuideRepositoryProvider);
  }
}
