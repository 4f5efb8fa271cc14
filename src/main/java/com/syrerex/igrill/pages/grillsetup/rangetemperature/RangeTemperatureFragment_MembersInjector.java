/*
 * Fills the fragment's injected fields from three providers. The analytics provider goes through
 * BindingRxDialogFragmentMembersInjector.injectMessenger, and textStyler and presenter each take a
 * value from their own provider. A null fragment is rejected with a NullPointerException before
 * any field is touched.
 */
package com.syrerex.igrill.pages.grillsetup.rangetemperature;

import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragmentMembersInjector;
import com.syrerex.igrill.utils.MeasurementUnitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RangeTemperatureFragment_MembersInjector implements MembersInjector<RangeTemperatureFragment> {
  private final Provider<AnalyticsTracker> androidInjectorProvider;

  private final Provider<MeasurementUnitHelper> styleHelperProvider;

  private final Provider<RangeTemperaturePresenter> presenterProvider;

  public RangeTemperatureFragment_MembersInjector(
      Provider<AnalyticsTracker> androidInjectorProvider,
      Provider<MeasurementUnitHelper> styleHelperProvider,
      Provider<RangeTemperaturePresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.styleHelperProvider = styleHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RangeTemperatureFragment> create(
      Provider<AnalyticsTracker> androidInjectorProvider,
      Provider<MeasurementUnitHelper> styleHelperProvider,
      Provider<RangeTemperaturePresenter> presenterProvider) {
    return new RangeTemperatureFragment_MembersInjector(
        androidInjectorProvider, styleHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RangeTemperatureFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BindingRxDialogFragmentMembersInjector.injectMessenger(instance, androidInjectorProvider);
    // Calls get() on each injection, so whether fragments share a presenter depends on how the
    // provider is scoped.
    instance.textStyler = styleHelperProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
