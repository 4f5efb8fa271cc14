/*
 * Fills the fragment's injected fields. The AnalyticsTracker provider goes to the base-class
 * injector's injectMessenger, then the presenter field receives presenterProvider.get(). The
 * static create method is the entry point that wraps the two providers.
 */
package com.syrerex.igrill.pages.enablesettings;

import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragmentMembersInjector;
import com.syrerex.igrill.documentation.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnableSystemSettingsFragment_MembersInjector implements MembersInjector<EnableSystemSettingsFragment> {
  private final Provider<AnalyticsTracker> componentProvider;

  private final Provider<EnableSystemSettingsPresenter> presenterProvider;

  public EnableSystemSettingsFragment_MembersInjector(
      Provider<AnalyticsTracker> componentProvider,
      Provider<EnableSystemSettingsPresenter> presenterProvider) {
    this.componentProvider = componentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EnableSystemSettingsFragment> create(
      Provider<AnalyticsTracker> componentProvider,
      Provider<EnableSystemSettingsPresenter> presenterProvider) {
    return new EnableSystemSettingsFragment_MembersInjector(componentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EnableSystemSettingsFragment instance) {
    // A null fragment fails fast with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BindingRxDialogFragmentMembersInjector.injectMessenger(instance, componentProvider);
    // Each injectMembers call asks the provider again, so whether the presenter is new or shared
    // depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
