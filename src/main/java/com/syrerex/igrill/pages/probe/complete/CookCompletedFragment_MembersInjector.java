/*
 * Fills a CookCompletedFragment's injected members from three providers: the first is passed to
 * the dialog-fragment injector's injectMessenger, the other two set the presenter and unit helper
 * fields directly. create is a static shortcut for the constructor with the providers in the same
 * order.
 */
package com.syrerex.igrill.pages.probe.complete;

import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragmentMembersInjector;
import com.syrerex.igrill.utils.MeasurementUnitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CookCompletedFragment_MembersInjector implements MembersInjector<CookCompletedFragment> {
  private final Provider<AnalyticsTracker> injectorProvider;

  private final Provider<CookCompletedPresenter> presenterProvider;
  private final Provider<MeasurementUnitHelper> unitHelperProvider;

  public CookCompletedFragment_MembersInjector(Provider<AnalyticsTracker> injectorProvider,
      Provider<CookCompletedPresenter> presenterProvider,
      Provider<MeasurementUnitHelper> unitHelperProvider) {
    this.injectorProvider = injectorProvider;
    this.presenterProvider = presenterProvider;
    this.unitHelperProvider = unitHelperProvider;
  }

  public static MembersInjector<CookCompletedFragment> create(
      Provider<AnalyticsTracker> injectorProvider,
      Provider<CookCompletedPresenter> presenterProvider,
      Provider<MeasurementUnitHelper> unitHelperProvider) {
    return new CookCompletedFragment_MembersInjector(
        injectorProvider, presenterProvider, unitHelperProvider);
  }

  @Override
  public void injectMembers(CookCompletedFragment instance) {
    // A null fragment is rejected before any member is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BindingRxDialogFragmentMembersInjector.injectMessenger(instance, injectorProvider);
    // The presenter and unit helper are fetched on every injectMembers call; whether fragments
    // share an instance depends on the providers.
    instance.presenter = presenterProvider.get();
    instance.unitHelper = unitHelperProvider.get();
  }
}
