/*
 * Dagger factory producing PhotoCapture objects: get pulls a Context from the stored provider and
 * passes it to a new PhotoCapture, so no instance is cached or reused.
 */
package com.syrerex.igrill.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextRepositoryFactory implements Factory<PhotoCapture> {
  private final Provider<Context> contextProvider;

  public ContextRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhotoCapture get() {
    // Each call reads the provider again, so the provider's own scoping decides whether successive
    // PhotoCapture objects share the same Context.
    return new PhotoCapture(contextProvider.get());
  }

  public static Factory<PhotoCapture> create(Provider<Context> contextProvider) {
    return new ContextRepositoryFactory(contextProvider);
  }
}
