/*
 * Fills the fragment's injected fields from providers: the messenger through
 * BindingRxDialogFragmentMembersInjector, then the tracker and the presenter. Each injectMembers
 * call asks every provider again, so the instances received depend on the provider bindings. A
 * null target is rejected before any field is touched.
 */
package com.syrerex.igrill.pages.timer.details;

import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragmentMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimerDetailsFragment_MembersInjector
    implements MembersInjector<TimerDetailsFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<TimerDetailsPresenter> presenterProvider;

  public TimerDetailsFragment_MembersInjector(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<TimerDetailsPresenter> presenterProvider) {
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TimerDetailsFragment> create(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<TimerDetailsPresenter> presenterProvider) {
    return new TimerDetailsFragment_MembersInjector(trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TimerDetailsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The same AnalyticsTracker provider feeds both the messenger and the tracker field.
    BindingRxDialogFragmentMembersInjector.injectMessenger(instance, trackerProvider);
    // This is the field the start button's click handler reports through.
    instance.tracker = trackerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
