/*
 * Dagger factory that builds a new ConnectivityMonitor on every get() call, taking the Context
 * from the injected provider at that moment rather than when the factory is built.
 */
package com.syrerex.igrill.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextBoundFactory implements Factory<ConnectivityMonitor> {
  private final Provider<Context> contextProvider;

  public ContextBoundFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityMonitor get() {
    return new ConnectivityMonitor(contextProvider.get());
  }

  public static Factory<ConnectivityMonitor> create(Provider<Context> contextProvider) {
    return new ContextBoundFactory(contextProvider);
  }
}
