/*
 * Supplies MigrationSettings from AppModule.provideSettingsStore, feeding it a PreferenceStore and
 * a Context taken from two providers. The factory keeps no instance between calls.
 */
package com.syrerex.igrill.di.providers;

import android.content.Context;

import com.syrerex.igrill.repository.MigrationSettings;
import com.syrerex.igrill.devices.PreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideMigrationSettingsFactory implements Factory<MigrationSettings> {
  private final AppModule module;

  private final Provider<PreferenceStore> prefsProvider;

  private final Provider<Context> contextProvider;

  public ProvideMigrationSettingsFactory(
      AppModule module, Provider<PreferenceStore> prefsProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MigrationSettings get() {
    // Java evaluates arguments left to right, so the preference store is fetched before the
    // context. A new MigrationSettings is built on every call, and a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSettingsStore(prefsProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MigrationSettings> create(
      AppModule module, Provider<PreferenceStore> prefsProvider, Provider<Context> contextProvider) {
    return new ProvideMigrationSettingsFactory(module, prefsProvider, contextProvider);
  }
}
