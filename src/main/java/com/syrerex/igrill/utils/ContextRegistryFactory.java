/*
 * Dagger factory that wraps a Context provider and, on each get, constructs a fresh
 * AnimatedViewHelper around whatever Context that provider returns, with no caching between calls.
 */
package com.syrerex.igrill.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextRegistryFactory implements Factory<AnimatedViewHelper> {
  private final Provider<Context> contextProvider;

  public ContextRegistryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnimatedViewHelper get() {
    return new AnimatedViewHelper(contextProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returned as the Factory interface type so
   * callers depend only on Factory.
   */
  public static Factory<AnimatedViewHelper> create(Provider<Context> contextProvider) {
    return new ContextRegistryFactory(contextProvider);
  }
}
