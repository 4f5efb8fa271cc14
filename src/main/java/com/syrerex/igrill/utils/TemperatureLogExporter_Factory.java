/*
 * Supplies TemperatureLogExporter objects built from a Context, the unit manager, the unit helper
 * and the string formatter. The four providers are stored at construction, and each get() reads
 * them once, in order, before calling the exporter's constructor.
 */
package com.syrerex.igrill.utils;

import android.content.Context;
import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.repository.StringFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new TemperatureLogExporter on every get(), from the providers' current values.
 */
public final class TemperatureLogExporter_Factory implements Factory<TemperatureLogExporter> {
  private final Provider<Context> contextProvider;
  private final Provider<MeasurementUnitManager> measurementUnitManagerProvider;
  private final Provider<MeasurementUnitHelper> measurementUnitHelperProvider;
  private final Provider<StringFormatter> stringFormatterProvider;

  public TemperatureLogExporter_Factory(Provider<Context> contextProvider, Provider<MeasurementUnitManager> measurementUnitManagerProvider, Provider<MeasurementUnitHelper> measurementUnitHelperProvider, Provider<StringFormatter> stringFormatterProvider) {
    this.contextProvider = contextProvider;
    this.measurementUnitManagerProvider = measurementUnitManagerProvider;
    this.measurementUnitHelperProvider = measurementUnitHelperProvider;
    this.stringFormatterProvider = stringFormatterProvider;
  }

  @Override
  public TemperatureLogExporter get() {
    // The arguments are positional: context, unit manager, unit helper, formatter. The two unit
    // types are distinct, so swapping their providers fails to compile, but the order must still
    // follow the constructor.
    return new TemperatureLogExporter(contextProvider.get(), measurementUnitManagerProvider.get(), measurementUnitHelperProvider.get(), stringFormatterProvider.get());
  }

  /**
   * Wraps the same four providers, in constructor order, in a new factory.
   */
  public static Factory<TemperatureLogExporter> create(Provider<Context> contextProvider, Provider<MeasurementUnitManager> measurementUnitManagerProvider, Provider<MeasurementUnitHelper> measurementUnitHelperProvider, Provider<StringFormatter> stringFormatterProvider) {
    return new TemperatureLogExporter_Factory(contextProvider, measurementUnitManagerProvider, measurementUnitHelperProvider, stringFormatterProvider);
  }
}
