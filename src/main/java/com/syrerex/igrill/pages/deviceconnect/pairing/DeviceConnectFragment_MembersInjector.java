/*
 * Assigns DeviceConnectFragment's injected fields. The AnalyticsTracker provider goes to
 * BindingRxDialogFragmentMembersInjector for the base field, then presenter and deviceScanner each
 * take one get() from their own providers. create does nothing beyond calling the constructor.
 */
package com.syrerex.igrill.pages.deviceconnect.pairing;

import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragmentMembersInjector;
import com.syrerex.igrill.utils.AnimatedViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceConnectFragment_MembersInjector
    implements MembersInjector<DeviceConnectFragment> {
  private final Provider<AnalyticsTracker> sessionProvider;

  private final Provider<DeviceConnectPresenter> presenterProvider;

  private final Provider<AnimatedViewHelper> deviceScannerProvider;

  public DeviceConnectFragment_MembersInjector(
      Provider<AnalyticsTracker> sessionProvider,
      Provider<DeviceConnectPresenter> presenterProvider,
      Provider<AnimatedViewHelper> deviceScannerProvider) {
    this.sessionProvider = sessionProvider;
    this.presenterProvider = presenterProvider;
    this.deviceScannerProvider = deviceScannerProvider;
  }

  public static MembersInjector<DeviceConnectFragment> create(
      Provider<AnalyticsTracker> sessionProvider,
      Provider<DeviceConnectPresenter> presenterProvider,
      Provider<AnimatedViewHelper> deviceScannerProvider) {
    return new DeviceConnectFragment_MembersInjector(
        sessionProvider, presenterProvider, deviceScannerProvider);
  }

  @Override
  public void injectMembers(DeviceConnectFragment instance) {
    // Fails fast on a null target before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BindingRxDialogFragmentMembersInjector.injectMessenger(instance, sessionProvider);
    // Assigned directly, which works because both fields are package-private in the fragment.
    instance.presenter = presenterProvider.get();
    instance.deviceScanner = deviceScannerProvider.get();
  }
}
