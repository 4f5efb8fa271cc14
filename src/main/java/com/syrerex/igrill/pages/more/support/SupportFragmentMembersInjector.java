/*
 * Fills SupportFragment's injected fields. The tracker provider goes to
 * BindingRxDialogFragmentMembersInjector.injectMessenger, then the presenter and tracker fields
 * are set from their providers.
 */
package com.syrerex.igrill.pages.more.support;

import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragmentMembersInjector;
import com.syrerex.igrill.documentation.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportFragmentMembersInjector implements MembersInjector<SupportFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<SupportPresenter> presenterProvider;

  public SupportFragmentMembersInjector(Provider<AnalyticsTracker> trackerProvider, Provider<SupportPresenter> presenterProvider) {  
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SupportFragment> create(Provider<AnalyticsTracker> trackerProvider, Provider<SupportPresenter> presenterProvider) {  
      return new SupportFragmentMembersInjector(trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SupportFragment instance) {
    // Fails before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BindingRxDialogFragmentMembersInjector.injectMessenger(instance, trackerProvider);
    instance.presenter = presenterProvider.get();
    // The tracker provider's get() is called again here, separately from the provider handed over
    // above.
    instance.tracker = trackerProvider.get();
  }
}
