package com.syrerex.igrill.base.injection;

import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragment;
import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragmentMembersInjector;

import javax.inject.Provider;

/**
 * Injects the members every injected fragment shares, through the injector of their base class
 * BindingRxDialogFragment. Fragment injectors call it before setting their own fields.
 */
public final class FragmentMembersInjector {
  private FragmentMembersInjector() {}

  public static void injectMessenger(
      BindingRxDialogFragment instance, Provider<AnalyticsTracker> messengerProvider) {
    BindingRxDialogFragmentMembersInjector.injectMessenger(instance, messengerProvider);
  }
}
