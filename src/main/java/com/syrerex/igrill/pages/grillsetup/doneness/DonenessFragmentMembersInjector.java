/*
 * Fills the injectable fields of a DonenessFragment from three providers. The analytics tracker
 * goes in through BindingRxDialogFragmentMembersInjector.injectMessenger; presenter and viewHelper
 * take the result of their provider's get(). create and the constructor only store the providers,
 * and nothing is resolved until injectMembers runs.
 */
package com.syrerex.igrill.pages.grillsetup.doneness;

import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragmentMembersInjector;
import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.utils.MeasurementUnitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DonenessFragmentMembersInjector implements MembersInjector<DonenessFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<DonenessPresenter> presenterProvider;

  private final Provider<MeasurementUnitHelper> utilsProvider;

  public DonenessFragmentMembersInjector(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<DonenessPresenter> presenterProvider,
      Provider<MeasurementUnitHelper> utilsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<DonenessFragment> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<DonenessPresenter> presenterProvider,
      Provider<MeasurementUnitHelper> utilsProvider) {
    return new DonenessFragmentMembersInjector(analyticsProvider, presenterProvider, utilsProvider);
  }

  @Override
  public void injectMembers(DonenessFragment instance) {
    // A null instance is rejected with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, then the doneness fields.
    BindingRxDialogFragmentMembersInjector.injectMessenger(instance, analyticsProvider);
    instance.presenter = presenterProvider.get();
    instance.viewHelper = utilsProvider.get();
  }
}
