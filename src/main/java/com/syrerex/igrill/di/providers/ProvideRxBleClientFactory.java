/*
 * Resolves the Context from its provider on each get() and checks the module's result for null;
 * nothing is cached in the factory.
 */
package com.syrerex.igrill.di.providers;

import android.content.Context;

import com.polidea.rxandroidble.RxBleClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an RxBleClient built by ProvidersModule.provideRxBleClient from the current Context.
 */
public final class ProvideRxBleClientFactory implements Factory<RxBleClient> {
  private final ProvidersModule module;

  private final Provider<Context> contextProvider;

  public ProvideRxBleClientFactory(ProvidersModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RxBleClient get() {
    // A null client from the module stops here with a NullPointerException carrying this message,
    // rather than reaching the caller.
    return Preconditions.checkNotNull(
        module.provideRxBleClient(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxBleClient> create(
      ProvidersModule module, Provider<Context> contextProvider) {
    return new ProvideRxBleClientFactory(module, contextProvider);
  }
}
