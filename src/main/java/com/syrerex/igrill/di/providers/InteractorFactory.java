/*
 * Creates a TimerRepository by handing the DaoSessionHolder from its provider to
 * AppModule.provideRemoteBridge on each get().
 */
package com.syrerex.igrill.di.providers;

import com.syrerex.igrill.repository.TimerRepository;
import com.syrerex.igrill.database.DaoSessionHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorFactory implements Factory<TimerRepository> {
  private final AppModule module;

  /**
   * StorageFactory yields this DaoSessionHolder type from a Context, and the holder is resolved
   * once per get().
   */
  private final Provider<DaoSessionHolder> sessionHolderProvider;

  public InteractorFactory(AppModule module, Provider<DaoSessionHolder> sessionHolderProvider) {
    this.module = module;
    this.sessionHolderProvider = sessionHolderProvider;
  }

  @Override
  public TimerRepository get() {
    // A null TimerRepository is rejected with NullPointerException.
    return Preconditions.checkNotNull(module.provideRemoteBridge(sessionHolderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TimerRepository> create(
      AppModule module, Provider<DaoSessionHolder> sessionHolderProvider) {
    return new InteractorFactory(module, sessionHolderProvider);
  }
}
