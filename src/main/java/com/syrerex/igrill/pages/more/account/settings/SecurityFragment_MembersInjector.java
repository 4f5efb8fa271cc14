/*
 * Injects an AccountSettingsFragment. The base dialog-fragment members are set through the shared
 * injector with the tracker provider, and then the presenter field is filled from the
 * AccountSettingsPresenter provider.
 */
package com.syrerex.igrill.pages.more.account.settings;

import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragmentMembersInjector;
import com.syrerex.igrill.documentation.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecurityFragment_MembersInjector
    implements MembersInjector<AccountSettingsFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;
  private final Provider<AccountSettingsPresenter> accountSettingsPresenterProvider;

  public SecurityFragment_MembersInjector(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<AccountSettingsPresenter> accountSettingsPresenterProvider) {
    this.trackerProvider = trackerProvider;
    this.accountSettingsPresenterProvider = accountSettingsPresenterProvider;
  }

  public static MembersInjector<AccountSettingsFragment> create(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<AccountSettingsPresenter> accountSettingsPresenterProvider) {
    return new SecurityFragment_MembersInjector(trackerProvider, accountSettingsPresenterProvider);
  }

  @Override
  public void injectMembers(AccountSettingsFragment instance) {
    // Null targets are rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members go in first, so the base state is set before the presenter is assigned.
    BindingRxDialogFragmentMembersInjector.injectMessenger(instance, trackerProvider);
    // Only the presenter is set directly here; the tracker provider serves just the base
    // injection.
    instance.presenter = accountSettingsPresenterProvider.get();
  }
}
