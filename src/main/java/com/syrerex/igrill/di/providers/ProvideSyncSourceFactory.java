/*
 * Supplies the ProbeColorStore interface by passing the SettingsProbeColorStore from its provider
 * through AppModule.bindSyncSource, which returns it unchanged.
 */
package com.syrerex.igrill.di.providers;

import com.syrerex.igrill.data.remote.ProbeColorStore;
import com.syrerex.igrill.data.remote.SettingsProbeColorStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideSyncSourceFactory implements Factory<ProbeColorStore> {
  private final AppModule module;

  private final Provider<SettingsProbeColorStore> syncSourceProvider;

  public ProvideSyncSourceFactory(
      AppModule module, Provider<SettingsProbeColorStore> syncSourceProvider) {
    this.module = module;
    this.syncSourceProvider = syncSourceProvider;
  }

  @Override
  public ProbeColorStore get() {
    // The factory keeps no instance, so sharing depends on the provider it was built with. A null
    // store throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.bindSyncSource(syncSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProbeColorStore> create(
      AppModule module, Provider<SettingsProbeColorStore> syncSourceProvider) {
    return new ProvideSyncSourceFactory(module, syncSourceProvider);
  }
}
