/*
 * Dagger factory that constructs a SettingsProbeColorStore with its no-argument constructor and
 * then runs the members injector on it. Each instance returned by get, a new one per call,
 * therefore already has its preference store set.
 */
package com.syrerex.igrill.data.remote;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SettingsProbeColorStoreFactory implements Factory<SettingsProbeColorStore> {
  private final MembersInjector<SettingsProbeColorStore>
      settingsProbeColorStoreMembersInjector;

  public SettingsProbeColorStoreFactory(
      MembersInjector<SettingsProbeColorStore> settingsProbeColorStoreMembersInjector) {
    this.settingsProbeColorStoreMembersInjector = settingsProbeColorStoreMembersInjector;
  }

  @Override
  public SettingsProbeColorStore get() {
    SettingsProbeColorStore instance = new SettingsProbeColorStore();
    // Without this step the store's settings field stays null, and its reads and writes fail when
    // they run.
    MembersInjectors.injectMembers(settingsProbeColorStoreMembersInjector, instance);
    return instance;
  }

  public static Factory<SettingsProbeColorStore> create(
      MembersInjector<SettingsProbeColorStore> settingsProbeColorStoreMembersInjector) {
    return new SettingsProbeColorStoreFactory(settingsProbeColorStoreMembersInjector);
  }
}
