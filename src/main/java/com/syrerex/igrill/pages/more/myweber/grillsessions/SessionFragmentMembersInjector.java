/*
 * Fills the injectable fields of GrillSessionsAllFragment. It first passes the analytics provider
 * to the dialog base class's injectMessenger helper. Then it assigns presenter and
 * sessionTimeFormatter, each from a fresh provider call.
 */
package com.syrerex.igrill.pages.more.myweber.grillsessions;

import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.pages.more.myweber.SessionTimeFormatter;
import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionFragmentMembersInjector implements MembersInjector<GrillSessionsAllFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<GrillSessionsPresenter> presenterProvider;

  private final Provider<SessionTimeFormatter> settingsProvider;

  public SessionFragmentMembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<GrillSessionsPresenter> presenterProvider,
      Provider<SessionTimeFormatter> settingsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<GrillSessionsAllFragment> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<GrillSessionsPresenter> presenterProvider,
      Provider<SessionTimeFormatter> settingsProvider) {
    return new SessionFragmentMembersInjector(analyticsProvider, presenterProvider, settingsProvider);
  }

  @Override
  public void injectMembers(GrillSessionsAllFragment instance) {
    // Rejects a null fragment with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class helper comes first, followed by this fragment's own fields.
    BindingRxDialogFragmentMembersInjector.injectMessenger(instance, analyticsProvider);
    // The presenter here is a GrillSessionsPresenter, the type GrillSessionFactory builds, unlike
    // the sibling fragment's GrillSessionsFragmentPresenter.
    instance.presenter = presenterProvider.get();
    instance.sessionTimeFormatter = settingsProvider.get();
  }
}
