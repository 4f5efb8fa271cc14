/*
 * Fills the injectable fields of a DeviceSettingsFragment from three providers. The messenger goes
 * through the BindingRxDialogFragment members injector, then presenter and propaneFormatter are
 * set. Each injectMembers call makes a new get() call on every provider, so each fragment receives
 * whatever instance each provider hands out.
 */
package com.syrerex.igrill.pages.devicesettings;

import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragmentMembersInjector;
import com.syrerex.igrill.utils.PropaneLevelFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceSettingsFragmentInjector implements MembersInjector<DeviceSettingsFragment> {
  private final Provider<AnalyticsTracker> childInjectorProvider;

  private final Provider<DeviceSettingsPresenter> presenterProvider;

  private final Provider<PropaneLevelFormatter> propaneFormatterProvider;

  public DeviceSettingsFragmentInjector(
      Provider<AnalyticsTracker> childInjectorProvider,
      Provider<DeviceSettingsPresenter> presenterProvider,
      Provider<PropaneLevelFormatter> propaneFormatterProvider) {
    this.childInjectorProvider = childInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.propaneFormatterProvider = propaneFormatterProvider;
  }

  @Override
  public void injectMembers(DeviceSettingsFragment instance) {
    // A null fragment is rejected before any provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is filled first, through the base injector, using the AnalyticsTracker
    // provider.
    BindingRxDialogFragmentMembersInjector.injectMessenger(instance, childInjectorProvider);
    instance.presenter = presenterProvider.get();
    instance.propaneFormatter = propaneFormatterProvider.get();
  }

  public static MembersInjector<DeviceSettingsFragment> create(
      Provider<AnalyticsTracker> childInjectorProvider,
      Provider<DeviceSettingsPresenter> presenterProvider,
      Provider<PropaneLevelFormatter> propaneFormatterProvider) {
    // Static entry point equivalent to the constructor, taking the same parameters in the same
    // order.
    return new DeviceSettingsFragmentInjector(
        childInjectorProvider, presenterProvider, propaneFormatterProvider);
  }
}
