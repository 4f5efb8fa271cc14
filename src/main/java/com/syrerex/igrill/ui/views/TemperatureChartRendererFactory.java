/*
 * Dagger factory that builds a new TemperatureChartRenderer on every get() and injects its members
 * right away, so the renderer it returns already has its context. The static create wraps a given
 * members injector in a new factory.
 */
package com.syrerex.igrill.ui.views;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TemperatureChartRendererFactory implements Factory<TemperatureChartRenderer> {
  private final MembersInjector<TemperatureChartRenderer> temperatureChartRendererMembersInjector;

  public TemperatureChartRendererFactory(
      MembersInjector<TemperatureChartRenderer> temperatureChartRendererMembersInjector) {
    this.temperatureChartRendererMembersInjector = temperatureChartRendererMembersInjector;
  }

  @Override
  public TemperatureChartRenderer get() {
    // injectMembers fills the fields of the instance passed in and returns that same instance.
    return MembersInjectors.injectMembers(
        temperatureChartRendererMembersInjector, new TemperatureChartRenderer());
  }

  public static Factory<TemperatureChartRenderer> create(
      MembersInjector<TemperatureChartRenderer> temperatureChartRendererMembersInjector) {
    return new TemperatureChartRendererFactory(temperatureChartRendererMembersInjector);
  }
}
