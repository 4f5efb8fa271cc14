/*
 * Fills the injected fields of SettingsFragment from two providers. The tracker provider is handed
 * to BindingRxDialogFragmentMembersInjector.injectMessenger, and the presenter is taken from its
 * own provider.
 */
package com.syrerex.igrill.pages.more.settings;

import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragmentMembersInjector;
import com.syrerex.igrill.documentation.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragmentMembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<SettingsPresenter> presenterProvider;

  public SettingsFragmentMembersInjector(Provider<AnalyticsTracker> trackerProvider, Provider<SettingsPresenter> presenterProvider) {  
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<AnalyticsTracker> trackerProvider, Provider<SettingsPresenter> presenterProvider) {  
      return new SettingsFragmentMembersInjector(trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Rejects null before any provider is touched, so a failed call leaves nothing half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself rather than a resolved tracker. It runs before the presenter is
    // assigned.
    BindingRxDialogFragmentMembersInjector.injectMessenger(instance, trackerProvider);
    // Calls get() once per injection, so whether fragments share a presenter depends on how the
    // provider is scoped.
    instance.presenter = presenterProvider.get();
  }
}
