/*
 * Fills a HomeFragment's injected fields from two providers: the tracker through
 * BindingRxDialogFragmentMembersInjector.injectMessenger and the HomePresenter by direct
 * assignment.
 */
package com.syrerex.igrill.pages.main.home;

import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Despite its name, appComponentProvider supplies the AnalyticsTracker, which is set through the base
 * injector before the presenter.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<AnalyticsTracker> appComponentProvider;

  private final Provider<HomePresenter> presenterProvider;

  public HomeFragment_MembersInjector(Provider<AnalyticsTracker> appComponentProvider,
      Provider<HomePresenter> presenterProvider) {
    this.appComponentProvider = appComponentProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static shortcut that forwards both providers to the constructor unchanged.
   */
  public static MembersInjector<HomeFragment> create(Provider<AnalyticsTracker> appComponentProvider,
      Provider<HomePresenter> presenterProvider) {
    return new HomeFragment_MembersInjector(appComponentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Null instances are rejected with NullPointerException before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BindingRxDialogFragmentMembersInjector.injectMessenger(instance, appComponentProvider);
    // Requires HomeFragment's presenter field to be reachable from this package.
    instance.presenter = presenterProvider.get();
  }
}
