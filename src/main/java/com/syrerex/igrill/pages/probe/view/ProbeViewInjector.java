/*
 * Injects a ProbeWarningFragment. The analytics tracker provider goes to the inherited messenger
 * field through the shared dialog-fragment injector, and a ProbePresenter is fetched for the
 * fragment's own presenter field. Each injectMembers call queries the presenter provider again.
 */
package com.syrerex.igrill.pages.probe.view;

import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragmentMembersInjector;
import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.pages.probe.ProbePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProbeViewInjector implements MembersInjector<ProbeWarningFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<ProbePresenter> presenterProvider;

  public ProbeViewInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<ProbePresenter> presenterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProbeWarningFragment> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<ProbePresenter> presenterProvider) {
    return new ProbeViewInjector(analyticsProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProbeWarningFragment instance) {
    // Null targets are rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BindingRxDialogFragmentMembersInjector.injectMessenger(instance, analyticsProvider);
    instance.presenter = presenterProvider.get();
  }
}
