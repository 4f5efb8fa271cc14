/*
 * Builds a DaoSessionHolder from a Context via AppModule.provideStore, calling the module on each
 * get().
 */
package com.syrerex.igrill.di.providers;

import android.content.Context;

import com.syrerex.igrill.database.DaoSessionHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageFactory implements Factory<DaoSessionHolder> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public StorageFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DaoSessionHolder get() {
    // InteractorFactory takes this holder type as its input, and null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideStore(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DaoSessionHolder> create(
      AppModule module, Provider<Context> contextProvider) {
    return new StorageFactory(module, contextProvider);
  }
}
