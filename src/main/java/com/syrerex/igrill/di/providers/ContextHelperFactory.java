/*
 * Turns a Context from its provider into an AndroidTimerHelper through
 * AppModule.provideDeviceHelper, with a fresh module call on every get().
 */
package com.syrerex.igrill.di.providers;

import android.content.Context;

import com.syrerex.igrill.utils.AndroidTimerHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextHelperFactory implements Factory<AndroidTimerHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ContextHelperFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidTimerHelper get() {
    // The Context is fetched each time, and a null helper from the module becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideDeviceHelper(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AndroidTimerHelper> create(
      AppModule module, Provider<Context> contextProvider) {
    return new ContextHelperFactory(module, contextProvider);
  }
}
