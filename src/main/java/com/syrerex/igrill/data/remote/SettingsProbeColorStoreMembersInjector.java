/*
 * Fills the preference-store field of an existing SettingsProbeColorStore from a provider,
 * rejecting a null target with NullPointerException.
 */
package com.syrerex.igrill.data.remote;

import com.syrerex.igrill.devices.PreferenceStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsProbeColorStoreMembersInjector
    implements MembersInjector<SettingsProbeColorStore> {
  private final Provider<PreferenceStore> settingsProvider;

  public SettingsProbeColorStoreMembersInjector(Provider<PreferenceStore> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public void injectMembers(SettingsProbeColorStore instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so each instance receives whatever the provider
    // supplies at that moment.
    instance.settings = settingsProvider.get();
  }

  public static MembersInjector<SettingsProbeColorStore> create(
      Provider<PreferenceStore> settingsProvider) {
    return new SettingsProbeColorStoreMembersInjector(settingsProvider);
  }
}
