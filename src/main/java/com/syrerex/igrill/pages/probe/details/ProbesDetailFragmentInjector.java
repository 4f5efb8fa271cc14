/*
 * Fills the injectable fields of a ProbesDetailFragment from three providers. The analytics
 * tracker provider is passed to the shared dialog-fragment injector's messenger helper. The
 * connection manager and device name provider are fetched and assigned directly. Each
 * injectMembers call asks the providers again, so whether fragments share objects depends on how
 * those providers are scoped.
 */
package com.syrerex.igrill.pages.probe.details;

import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragmentMembersInjector;
import com.syrerex.igrill.devices.ConnectionManager;
import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.utils.DeviceNameProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProbesDetailFragmentInjector implements MembersInjector<ProbesDetailFragment> {
  private final Provider<AnalyticsTracker> activityProvider;

  private final Provider<ConnectionManager> deviceProvider;

  private final Provider<DeviceNameProvider> settingsProvider;

  public ProbesDetailFragmentInjector(Provider<AnalyticsTracker> activityProvider,
      Provider<ConnectionManager> deviceProvider,
      Provider<DeviceNameProvider> settingsProvider) {
    this.activityProvider = activityProvider;
    this.deviceProvider = deviceProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<ProbesDetailFragment> create(
      Provider<AnalyticsTracker> activityProvider,
      Provider<ConnectionManager> deviceProvider,
      Provider<DeviceNameProvider> settingsProvider) {
    return new ProbesDetailFragmentInjector(activityProvider, deviceProvider, settingsProvider);
  }

  @Override
  public void injectMembers(ProbesDetailFragment instance) {
    // A null target is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited messenger field is set through the base class injector's static helper, which
    // receives the provider itself rather than a fetched value.
    BindingRxDialogFragmentMembersInjector.injectMessenger(instance, activityProvider);
    instance.deviceManager = deviceProvider.get();
    instance.titleRepository = settingsProvider.get();
  }
}
