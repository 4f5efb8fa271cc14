package com.syrerex.igrill.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a g.i from provideScheduler, one module call per get().
 */
public final class DispatcherFactory implements Factory<g.i> {
  private final AppModule module;

  public DispatcherFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public g.i get() {
    // A null value throws NullPointerException.
    return Preconditions.checkNotNull(module.provideScheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<g.i> create(AppModule module) {
    return new DispatcherFactory(module);
  }
}
