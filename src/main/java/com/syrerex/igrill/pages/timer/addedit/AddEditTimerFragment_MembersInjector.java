/*
 * Fills AddEditTimerFragment's presenter and tracker from Dagger providers. It first hands the
 * tracker provider to the base fragment's messenger injection. Every injectMembers call asks the
 * providers again, so whether instances are shared depends on how the providers are scoped. A null
 * target is rejected with NullPointerException.
 */
package com.syrerex.igrill.pages.timer.addedit;

import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragmentMembersInjector;
import com.syrerex.igrill.documentation.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditTimerFragment_MembersInjector
    implements MembersInjector<AddEditTimerFragment> {
  private final Provider<AnalyticsTracker> trackerProvider;

  private final Provider<AddEditTimerPresenter> presenterProvider;

  public AddEditTimerFragment_MembersInjector(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<AddEditTimerPresenter> presenterProvider) {
    this.trackerProvider = trackerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddEditTimerFragment> create(
      Provider<AnalyticsTracker> trackerProvider,
      Provider<AddEditTimerPresenter> presenterProvider) {
    return new AddEditTimerFragment_MembersInjector(trackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddEditTimerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's messenger is taken from the same AnalyticsTracker provider that later fills
    // tracker.
    BindingRxDialogFragmentMembersInjector.injectMessenger(instance, trackerProvider);
    instance.presenter = presenterProvider.get();
    instance.tracker = trackerProvider.get();
  }
}
