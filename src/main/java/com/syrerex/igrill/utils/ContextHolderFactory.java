/*
 * Dagger factory that builds a new ViewAnimator from the Context its provider supplies; get asks
 * the provider on every call and never caches the result, so each call yields a separate instance.
 */
package com.syrerex.igrill.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextHolderFactory implements Factory<ViewAnimator> {
  private final Provider<Context> contextProvider;

  public ContextHolderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ViewAnimator get() {
    // The Context comes from the provider at call time rather than at construction, so the factory
    // can be built before any Context is available.
    return new ViewAnimator(contextProvider.get());
  }

  public static Factory<ViewAnimator> create(Provider<Context> contextProvider) {
    return new ContextHolderFactory(contextProvider);
  }
}
