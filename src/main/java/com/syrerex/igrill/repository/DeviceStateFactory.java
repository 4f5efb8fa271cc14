/*
 * Dagger factory kept as one shared instance that returns a new AmbientTemperatureSource, built
 * with no arguments, on every get().
 */
package com.syrerex.igrill.repository;

import dagger.internal.Factory;

public final class DeviceStateFactory implements Factory<AmbientTemperatureSource> {
  private static final DeviceStateFactory INSTANCE = new DeviceStateFactory();

  public static Factory<AmbientTemperatureSource> create() {
    return INSTANCE;
  }

  @Override
  public AmbientTemperatureSource get() {
    return new AmbientTemperatureSource();
  }
}
