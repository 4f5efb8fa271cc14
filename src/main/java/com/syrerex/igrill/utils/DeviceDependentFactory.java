/*
 * Dagger factory that combines two providers into an AmbientTemperatureRounder: get asks the
 * AmbientTemperatureSource provider and the MeasurementUnitManager provider each once, then passes
 * both results to a new rounder, so every call yields a fresh instance built from whatever the
 * providers currently return.
 */
package com.syrerex.igrill.utils;

import com.syrerex.igrill.repository.AmbientTemperatureSource;
import com.syrerex.igrill.repository.MeasurementUnitManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceDependentFactory implements Factory<AmbientTemperatureRounder> {
  private final Provider<AmbientTemperatureSource> hubProvider;
  private final Provider<MeasurementUnitManager> sensorProvider;

  public DeviceDependentFactory(
      Provider<AmbientTemperatureSource> hubProvider,
      Provider<MeasurementUnitManager> sensorProvider) {
    this.hubProvider = hubProvider;
    this.sensorProvider = sensorProvider;
  }

  @Override
  public AmbientTemperatureRounder get() {
    // The source is evaluated before the unit manager because Java evaluates arguments left to
    // right, which matters only if either provider has side effects.
    return new AmbientTemperatureRounder(hubProvider.get(), sensorProvider.get());
  }

  public static Factory<AmbientTemperatureRounder> create(
      Provider<AmbientTemperatureSource> hubProvider,
      Provider<MeasurementUnitManager> sensorProvider) {
    return new DeviceDependentFactory(hubProvider, sensorProvider);
  }
}
