/*
 * Dagger members injector that sets TemperatureChartRenderer's context from a Provider. It asks
 * the provider for a Context on every injection, and it rejects a null renderer with
 * NullPointerException before the provider is called.
 */
package com.syrerex.igrill.ui.views;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemperatureChartRendererMembersInjector implements MembersInjector<TemperatureChartRenderer> {
  private final Provider<Context> contextProvider;

  public TemperatureChartRendererMembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<TemperatureChartRenderer> create(Provider<Context> contextProvider) {
    return new TemperatureChartRendererMembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(TemperatureChartRenderer instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
  }
}
