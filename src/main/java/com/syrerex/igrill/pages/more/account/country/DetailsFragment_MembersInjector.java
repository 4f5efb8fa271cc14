/*
 * Injects a SelectCountryFragment. The shared dialog-fragment members are set through the base
 * injector, and then the presenter is taken from the SelectCountryPresenter provider.
 */
package com.syrerex.igrill.pages.more.account.country;

import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragmentMembersInjector;
import com.syrerex.igrill.documentation.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsFragment_MembersInjector
    implements MembersInjector<SelectCountryFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;
  private final Provider<SelectCountryPresenter> selectCountryPresenterProvider;

  public DetailsFragment_MembersInjector(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<SelectCountryPresenter> selectCountryPresenterProvider) {
    this.trackerProvider = trackerProvider;
    this.selectCountryPresenterProvider = selectCountryPresenterProvider;
  }

  public static MembersInjector<SelectCountryFragment> create(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<SelectCountryPresenter> selectCountryPresenterProvider) {
    return new DetailsFragment_MembersInjector(trackerProvider, selectCountryPresenterProvider);
  }

  @Override
  public void injectMembers(SelectCountryFragment instance) {
    // Fails fast on a null target, before touching any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The tracker provider feeds only this base injection; the fragment gets no tracker field of
    // its own here.
    BindingRxDialogFragmentMembersInjector.injectMessenger(instance, trackerProvider);
    // One get per injection, so each fragment receives whatever the presenter provider hands out
    // at that moment.
    instance.presenter = selectCountryPresenterProvider.get();
  }
}
