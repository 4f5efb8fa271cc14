/*
 * Resolves a Context and a PreferenceStore only when get() runs and combines them into a
 * MeasurementUnitManager through AppModule, once per call.
 */
package com.syrerex.igrill.di.providers;

import android.content.Context;

import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.devices.PreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MeasurementUnitManager via provideMeasurementUnitManager from a Context and a PreferenceStore. Which
 * of the two PreferenceStore factories feeds it depends on the provider wired in.
 */
public final class DataStoreFactory implements Factory<MeasurementUnitManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Queried once per get(), so whether successive managers share one store follows how this
   * provider is scoped.
   */
  private final Provider<PreferenceStore> preferencesProvider;

  public DataStoreFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<PreferenceStore> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MeasurementUnitManager get() {
    // The Context is resolved before the PreferenceStore, and a null manager is turned into a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideMeasurementUnitManager(contextProvider.get(), preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that only calls the constructor and resolves nothing itself.
   */
  public static Factory<MeasurementUnitManager> create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<PreferenceStore> preferencesProvider) {
    return new DataStoreFactory(module, contextProvider, preferencesProvider);
  }
}
