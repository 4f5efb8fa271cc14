/*
 * Sets the fragment's injected members. injectMessenger from
 * BindingRxDialogFragmentMembersInjector handles the inherited members with the AnalyticsTracker
 * provider, and then the presenter field is filled from its provider.
 */
package com.syrerex.igrill.pages.grillsetup.probeselect;

import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProbeSelectFragmentMembersInjector implements MembersInjector<ProbeSelectFragment> {
  private final Provider<AnalyticsTracker> injectorProvider;

  private final Provider<ProbeSelectPresenter> presenterProvider;

  public ProbeSelectFragmentMembersInjector(
      Provider<AnalyticsTracker> injectorProvider, Provider<ProbeSelectPresenter> presenterProvider) {
    this.injectorProvider = injectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProbeSelectFragment> create(
      Provider<AnalyticsTracker> injectorProvider, Provider<ProbeSelectPresenter> presenterProvider) {
    return new ProbeSelectFragmentMembersInjector(injectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProbeSelectFragment instance) {
    // Injecting into a null fragment throws NullPointerException before anything is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BindingRxDialogFragmentMembersInjector.injectMessenger(instance, injectorProvider);
    // The presenter field is package-private so that it can be assigned here. A value is taken
    // from the provider on each injection.
    instance.presenter = presenterProvider.get();
  }
}
