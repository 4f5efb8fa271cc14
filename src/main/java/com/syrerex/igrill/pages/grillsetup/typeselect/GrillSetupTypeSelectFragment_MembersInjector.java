/*
 * Sets the injected fields of a GrillSetupTypeSelectFragment: the AnalyticsTracker goes through
 * the shared dialog-fragment injector, then the presenter goes straight into the fragment's
 * package-visible field.
 */
package com.syrerex.igrill.pages.grillsetup.typeselect;

import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fragment's messenger and presenter. Despite its name, appComponentProvider supplies a
 * AnalyticsTracker.
 */
public final class GrillSetupTypeSelectFragment_MembersInjector implements MembersInjector<GrillSetupTypeSelectFragment> {
  private final Provider<AnalyticsTracker> appComponentProvider;

  private final Provider<GrillSetupTypeSelectPresenter> presenterProvider;

  public GrillSetupTypeSelectFragment_MembersInjector(
      Provider<AnalyticsTracker> appComponentProvider,
      Provider<GrillSetupTypeSelectPresenter> presenterProvider) {
    this.appComponentProvider = appComponentProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that takes the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<GrillSetupTypeSelectFragment> create(
      Provider<AnalyticsTracker> appComponentProvider,
      Provider<GrillSetupTypeSelectPresenter> presenterProvider) {
    return new GrillSetupTypeSelectFragment_MembersInjector(appComponentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GrillSetupTypeSelectFragment instance) {
    // A null fragment fails fast with NullPointerException before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BindingRxDialogFragmentMembersInjector.injectMessenger(instance, appComponentProvider);
    // The provider is asked on each injection. This assignment needs the field to stay non-private
    // and in this package.
    instance.presenter = presenterProvider.get();
  }
}
