/*
 * Dagger factory that assembles a TemperatureChartPresenter from five providers: a
 * DeviceDataStore, a MeasurementUnitManager, a StringFormatter, a TemperatureChartRenderer and a
 * GrillGuideRepository. The providers are stored at construction and queried only inside get, once
 * each per call, and their results are handed to a newly created presenter, so no presenter
 * instance is cached here. The static create method is a thin wrapper over the constructor that
 * returns the Factory type.
 */
package com.syrerex.igrill.utils;

import com.syrerex.igrill.repository.DeviceDataStore;
import com.syrerex.igrill.repository.GrillGuideRepository;
import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.repository.StringFormatter;
import com.syrerex.igrill.ui.views.TemperatureChartRenderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiveDependencyFactory implements Factory<TemperatureChartPresenter> {
  /**
   * The field names do not match the types they provide; the type parameter, not the name,
   * identifies each dependency.
   */
  private final Provider<DeviceDataStore> stateProvider;
  private final Provider<MeasurementUnitManager> dataProvider;
  private final Provider<StringFormatter> sessionProvider;
  private final Provider<TemperatureChartRenderer> viewProvider;
  private final Provider<GrillGuideRepository> settingsProvider;

  public FiveDependencyFactory(
      Provider<DeviceDataStore> stateProvider,
      Provider<MeasurementUnitManager> dataProvider,
      Provider<StringFormatter> sessionProvider,
      Provider<TemperatureChartRenderer> viewProvider,
      Provider<GrillGuideRepository> settingsProvider) {
    this.stateProvider = stateProvider;
    this.dataProvider = dataProvider;
    this.sessionProvider = sessionProvider;
    this.viewProvider = viewProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public TemperatureChartPresenter get() {
    // Arguments follow the presenter constructor's order and are evaluated left to right, so
    // stateProvider is asked first and settingsProvider last on every call.
    return new TemperatureChartPresenter(
        stateProvider.get(),
        dataProvider.get(),
        sessionProvider.get(),
        viewProvider.get(),
        settingsProvider.get());
  }

  public static Factory<TemperatureChartPresenter> create(
      Provider<DeviceDataStore> stateProvider,
      Provider<MeasurementUnitManager> dataProvider,
      Provider<StringFormatter> sessionProvider,
      Provider<TemperatureChartRenderer> viewProvider,
      Provider<GrillGuideRepository> settingsProvider) {
    // Parameter order here must stay the same as in the constructor, because the types are all
    // distinct but the call passes them positionally.
    return new FiveDependencyFactory(
        stateProvider, dataProvider, sessionProvider, viewProvider, settingsProvider);
  }
}
