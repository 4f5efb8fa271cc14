/*
 * Produces a PreferenceStore from AppModule.provideMigrationPreferences using a Context fetched on
 * every get().
 */
package com.syrerex.igrill.di.providers;

import android.content.Context;

import com.syrerex.igrill.devices.PreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IgrillPreferencesFactory implements Factory<PreferenceStore> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public IgrillPreferencesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceStore get() {
    // ProbePreferencesFactory builds the same type through provideUserPreferences instead, so the
    // binding decides which store a consumer gets, and a null store throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMigrationPreferences(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferenceStore> create(
      AppModule module, Provider<Context> contextProvider) {
    return new IgrillPreferencesFactory(module, contextProvider);
  }
}
