/*
 * A Dagger factory that builds a PresetOverviewProvider from four providers: measurement unit
 * manager, grill guide repository, string formatter and measurement unit helper. Each get call
 * reads every provider once and constructs a new PresetOverviewProvider, so any sharing depends on
 * how those four bindings are scoped.
 */
package com.syrerex.igrill.pages.preset.overview;

import com.syrerex.igrill.repository.GrillGuideRepository;
import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.repository.StringFormatter;
import com.syrerex.igrill.utils.MeasurementUnitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresetListPresenter_Factory implements Factory<PresetOverviewProvider> {
  private final Provider<MeasurementUnitManager> presetDataProvider;

  private final Provider<GrillGuideRepository> deviceProvider;

  private final Provider<StringFormatter> settingsProvider;

  private final Provider<MeasurementUnitHelper> utilsProvider;

  public PresetListPresenter_Factory(
      Provider<MeasurementUnitManager> presetDataProvider,
      Provider<GrillGuideRepository> deviceProvider,
      Provider<StringFormatter> settingsProvider,
      Provider<MeasurementUnitHelper> utilsProvider) {
    this.presetDataProvider = presetDataProvider;
    this.deviceProvider = deviceProvider;
    this.settingsProvider = settingsProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public PresetOverviewProvider get() {
    // The arguments must stay in the constructor's parameter order, because the two unit-related
    // types are separate parameters and a swap would fail to compile only when the types differ.
    return new PresetOverviewProvider(
        presetDataProvider.get(), deviceProvider.get(), settingsProvider.get(), utilsProvider.get());
  }

  /**
   * Only stores the providers; no provider is read until get is called.
   */
  public static Factory<PresetOverviewProvider> create(
      Provider<MeasurementUnitManager> presetDataProvider,
      Provider<GrillGuideRepository> deviceProvider,
      Provider<StringFormatter> settingsProvider,
      Provider<MeasurementUnitHelper> utilsProvider) {
    return new PresetListPresenter_Factory(
        presetDataProvider, deviceProvider, settingsProvider, utilsProvider);
  }
}
