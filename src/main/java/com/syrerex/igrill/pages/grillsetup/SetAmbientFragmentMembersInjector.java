/*
 * Prepares a SetAmbientFragment by first setting its base messenger through
 * BindingRxDialogFragmentMembersInjector, then assigning three fields from their providers. Each
 * injectMembers call fetches fresh values from all four providers, and a null fragment throws
 * NullPointerException before anything is set.
 */
package com.syrerex.igrill.pages.grillsetup;

import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.repository.AccountRepository;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.DeviceSettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetAmbientFragmentMembersInjector implements MembersInjector<SetAmbientFragment> {
  /**
   * Holds an AnalyticsTracker provider under the base helper's messenger name; it is passed whole
   * to injectMessenger rather than resolved here.
   */
  private final Provider<AnalyticsTracker> messengerProvider;

  private final Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<DeviceRepository2> deviceRepository2Provider;

  public SetAmbientFragmentMembersInjector(Provider<AnalyticsTracker> messengerProvider,
      Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<DeviceRepository2> deviceRepository2Provider) {
    this.messengerProvider = messengerProvider;
    this.deviceSettingsRepositoryProvider = deviceSettingsRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.deviceRepository2Provider = deviceRepository2Provider;
  }

  /**
   * Static equivalent of the constructor, taking the four providers in the same order.
   */
  public static MembersInjector<SetAmbientFragment> create(
      Provider<AnalyticsTracker> messengerProvider,
      Provider<DeviceSettingsRepository> deviceSettingsRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<DeviceRepository2> deviceRepository2Provider) {
    return new SetAmbientFragmentMembersInjector(messengerProvider, deviceSettingsRepositoryProvider, accountRepositoryProvider, deviceRepository2Provider);
  }

  @Override
  public void injectMembers(SetAmbientFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.syrerex.igrill.ui.dialogs.BindingRxDialogFragmentMembersInjector.injectMessenger(instance, messengerProvider);
    // Target names differ from the types: DeviceSettingsRepository goes to temperatureSettings,
    // AccountRepository to probeSettings and DeviceRepository2 to deviceSettings.
    instance.temperatureSettings = deviceSettingsRepositoryProvider.get();
    instance.probeSettings = accountRepositoryProvider.get();
    instance.deviceSettings = deviceRepository2Provider.get();
  }
}
