/*
 * Fills the injectable fields of GrillSessionsFragment. It first hands the analytics provider to
 * the injectMessenger helper of the dialog base class. Then it sets sessionTimeFormatter and
 * presenter from their own providers. A fragment must pass through injectMembers before it uses
 * either field.
 */
package com.syrerex.igrill.pages.more.myweber.grillsessions;

import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.pages.more.myweber.SessionTimeFormatter;
import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrillSessionsFragmentMembersInjector implements MembersInjector<GrillSessionsFragment> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<SessionTimeFormatter> settingsProvider;

  private final Provider<GrillSessionsFragmentPresenter> helperProvider;

  public GrillSessionsFragmentMembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<SessionTimeFormatter> settingsProvider,
      Provider<GrillSessionsFragmentPresenter> helperProvider) {
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<GrillSessionsFragment> create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<SessionTimeFormatter> settingsProvider,
      Provider<GrillSessionsFragmentPresenter> helperProvider) {
    return new GrillSessionsFragmentMembersInjector(analyticsProvider, settingsProvider, helperProvider);
  }

  @Override
  public void injectMembers(GrillSessionsFragment instance) {
    // A null target fails immediately with an explicit message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class helper is called first; this fragment's own two fields are assigned only
    // after it returns.
    BindingRxDialogFragmentMembersInjector.injectMessenger(instance, analyticsProvider);
    instance.sessionTimeFormatter = settingsProvider.get();
    // The presenter comes from the GrillSessionsFragmentPresenter provider, which
    // GrillSessionHelperFactory can supply.
    instance.presenter = helperProvider.get();
  }
}
