/*
 * Supplies MeasurementUnitHelper instances for dependency injection. The two providers are held
 * from construction, and each get() asks each of them once for the unit manager and the string
 * formatter that the helper's constructor receives.
 */
package com.syrerex.igrill.utils;

import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.repository.StringFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MeasurementUnitHelper on every get(), from the providers' current values.
 */
public final class MeasurementUnitHelper_Factory implements Factory<MeasurementUnitHelper> {
  private final Provider<MeasurementUnitManager> measurementUnitManagerProvider;
  private final Provider<StringFormatter> stringFormatterProvider;

  public MeasurementUnitHelper_Factory(Provider<MeasurementUnitManager> measurementUnitManagerProvider, Provider<StringFormatter> stringFormatterProvider) {
    this.measurementUnitManagerProvider = measurementUnitManagerProvider;
    this.stringFormatterProvider = stringFormatterProvider;
  }

  @Override
  public MeasurementUnitHelper get() {
    // The arguments are passed by position, so the provider order must match
    // MeasurementUnitHelper's constructor parameters. Nothing is cached here, so each call builds
    // a separate helper.
    return new MeasurementUnitHelper(measurementUnitManagerProvider.get(), stringFormatterProvider.get());
  }

  public static Factory<MeasurementUnitHelper> create(Provider<MeasurementUnitManager> measurementUnitManagerProvider, Provider<StringFormatter> stringFormatterProvider) {
    return new MeasurementUnitHelper_Factory(measurementUnitManagerProvider, stringFormatterProvider);
  }
}
