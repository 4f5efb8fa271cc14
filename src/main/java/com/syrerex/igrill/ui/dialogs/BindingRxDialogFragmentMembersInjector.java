/*
 * Writes the analytics tracker field of a BindingRxDialogFragment from a provider.
 */
package com.syrerex.igrill.ui.dialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.syrerex.igrill.documentation.AnalyticsTracker;

public final class BindingRxDialogFragmentMembersInjector implements MembersInjector<BindingRxDialogFragment> {
  private final Provider<AnalyticsTracker> messengerProvider;

  public BindingRxDialogFragmentMembersInjector(Provider<AnalyticsTracker> messengerProvider) {
    this.messengerProvider = messengerProvider;
  }

  /**
   * Static factory that wraps the provider in a new injector.
   */
  public static MembersInjector<BindingRxDialogFragment> create(
      Provider<AnalyticsTracker> messengerProvider) {
    return new BindingRxDialogFragmentMembersInjector(messengerProvider);
  }

  @Override
  public void injectMembers(BindingRxDialogFragment instance) {
    // A null target fails fast before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.messenger = messengerProvider.get();
  }

  /**
   * Static form that sets the field on a given instance from a given provider, needing no injector
   * object and skipping the null check.
   */
  public static void injectMessenger(
      BindingRxDialogFragment instance, Provider<AnalyticsTracker> messengerProvider) {
    instance.messenger = messengerProvider.get();
  }
}
