/*
 * Fills a SingleDonenessFragment's dependencies. It sets the inherited member first, through
 * BindingRxDialogFragmentMembersInjector.injectMessenger with the AnalyticsTracker provider, and
 * then sets the presenter and the MeasurementUnitHelper. Each injection asks every provider
 * afresh, so the fragment gets whatever presenter the provider yields at that moment.
 */
package com.syrerex.igrill.pages.grillsetup.doneness;

import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragmentMembersInjector;
import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.utils.MeasurementUnitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleDonenessFragmentMembersInjector
    implements MembersInjector<SingleDonenessFragment> {
  private final Provider<AnalyticsTracker> androidInjectorProvider;

  private final Provider<DonenessPresenter> presenterProvider;

  private final Provider<MeasurementUnitHelper> navigatorProvider;

  public SingleDonenessFragmentMembersInjector(
      Provider<AnalyticsTracker> androidInjectorProvider,
      Provider<DonenessPresenter> presenterProvider,
      Provider<MeasurementUnitHelper> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(SingleDonenessFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass member goes through the shared static helper, so the inherited field is set
    // the same way as in the food category and subcategory fragment injectors.
    BindingRxDialogFragmentMembersInjector.injectMessenger(instance, androidInjectorProvider);
    instance.presenter = presenterProvider.get();
    // navigatorProvider supplies the MeasurementUnitHelper stored in viewHelper.
    instance.viewHelper = navigatorProvider.get();
  }

  public static MembersInjector<SingleDonenessFragment> create(
      Provider<AnalyticsTracker> androidInjectorProvider,
      Provider<DonenessPresenter> presenterProvider,
      Provider<MeasurementUnitHelper> navigatorProvider) {
    return new SingleDonenessFragmentMembersInjector(
        androidInjectorProvider, presenterProvider, navigatorProvider);
  }
}
