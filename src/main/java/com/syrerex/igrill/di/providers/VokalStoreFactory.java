/*
 * Creates a VokalDatabase via AppModule.provideVokalDatabase from a Context fetched on every
 * get().
 */
package com.syrerex.igrill.di.providers;

import android.content.Context;

import com.syrerex.igrill.data.db.vokal.VokalDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VokalStoreFactory implements Factory<VokalDatabase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public VokalStoreFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public VokalDatabase get() {
    // Whether repeated get() calls share one database depends on the module method and on any
    // scoping wrapped around this factory, and null throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideVokalDatabase(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VokalDatabase> create(AppModule module, Provider<Context> contextProvider) {
    return new VokalStoreFactory(module, contextProvider);
  }
}
