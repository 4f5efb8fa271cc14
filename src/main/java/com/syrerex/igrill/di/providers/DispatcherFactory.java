/*
 * Exposes AppModule.scheduler() as a Factory so other factories can receive an rx Scheduler
 * through a Provider.
 */
package com.syrerex.igrill.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a Scheduler from scheduler(), one module call per get().
 */
public final class DispatcherFactory implements Factory<rx.Scheduler> {
  private final AppModule module;

  public DispatcherFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public rx.Scheduler get() {
    // A null Scheduler becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNull(module.scheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<rx.Scheduler> create(AppModule module) {
    return new DispatcherFactory(module);
  }
}
