/*
 * Dagger members injector for the cook-state sheet. It holds one provider per dependency, and
 * injectMembers calls get() on each and writes the result into the sheet's package-private fields
 * presenter, formatter, alarmPlayer and gaugeFactory.
 */
package com.syrerex.igrill.ui.modals.cookstate;

import com.syrerex.igrill.gauge.ProbeViewHolderFactory;
import com.syrerex.igrill.utils.AlarmPlayer;
import com.syrerex.igrill.utils.MeasurementUnitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CookStateBottomSheetInjector
    implements MembersInjector<CookStateBottomSheet> {
  private final Provider<CookStatePresenter> presenterProvider;

  private final Provider<MeasurementUnitHelper> formatterProvider;

  private final Provider<AlarmPlayer> alarmPlayerProvider;

  private final Provider<ProbeViewHolderFactory> gaugeFactoryProvider;

  public CookStateBottomSheetInjector(
      Provider<CookStatePresenter> presenterProvider,
      Provider<MeasurementUnitHelper> formatterProvider,
      Provider<AlarmPlayer> alarmPlayerProvider,
      Provider<ProbeViewHolderFactory> gaugeFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.formatterProvider = formatterProvider;
    this.alarmPlayerProvider = alarmPlayerProvider;
    this.gaugeFactoryProvider = gaugeFactoryProvider;
  }

  /**
   * Static equivalent of the constructor that returns the injector under its MembersInjector type.
   */
  public static MembersInjector<CookStateBottomSheet> create(
      Provider<CookStatePresenter> presenterProvider,
      Provider<MeasurementUnitHelper> formatterProvider,
      Provider<AlarmPlayer> alarmPlayerProvider,
      Provider<ProbeViewHolderFactory> gaugeFactoryProvider) {
    return new CookStateBottomSheetInjector(
        presenterProvider, formatterProvider, alarmPlayerProvider, gaugeFactoryProvider);
  }

  @Override
  public void injectMembers(CookStateBottomSheet instance) {
    // A null sheet fails here with NullPointerException before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection calls each provider once, so whether two sheets share a presenter depends
    // only on the provider bound here.
    instance.presenter = presenterProvider.get();
    instance.formatter = formatterProvider.get();
    instance.alarmPlayer = alarmPlayerProvider.get();
    instance.gaugeFactory = gaugeFactoryProvider.get();
  }
}
