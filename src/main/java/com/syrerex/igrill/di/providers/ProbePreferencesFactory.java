/*
 * Produces a PreferenceStore through AppModule.provideUserPreferences, asking the Context provider
 * anew on every get().
 */
package com.syrerex.igrill.di.providers;

import android.content.Context;

import com.syrerex.igrill.devices.PreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProbePreferencesFactory implements Factory<PreferenceStore> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ProbePreferencesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceStore get() {
    // It has the same output type as IgrillPreferencesFactory but uses a different module method,
    // so which factory is bound decides the backing store, and null throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUserPreferences(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferenceStore> create(
      AppModule module, Provider<Context> contextProvider) {
    return new ProbePreferencesFactory(module, contextProvider);
  }
}
