/*
 * Injects a LoginFragment. The base dialog-fragment members go in first, then the fragment's own
 * tracker and LoginPresenter fields, each read from the providers stored at construction.
 */
package com.syrerex.igrill.pages.more.account.login;

import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragmentMembersInjector;
import com.syrerex.igrill.documentation.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAccount_MembersInjector
    implements MembersInjector<LoginFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;
  private final Provider<LoginPresenter> presenterProvider;

  public EditAccount_MembersInjector(Provider<AnalyticsTracker> trackerProvider,
      Provider<LoginPresenter> presenterProvider) {
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<AnalyticsTracker> trackerProvider, Provider<LoginPresenter> presenterProvider) {
    return new EditAccount_MembersInjector(trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // A null target is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The tracker provider is read here for the base members and read again on the next line for
    // the fragment's own tracker field.
    BindingRxDialogFragmentMembersInjector.injectMessenger(instance, trackerProvider);
    instance.tracker = trackerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
