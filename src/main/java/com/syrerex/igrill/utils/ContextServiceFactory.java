/*
 * Dagger factory that constructs an AssetJsonReader from a provided Context; the provider is
 * queried inside get, and every get call builds a separate reader.
 */
package com.syrerex.igrill.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextServiceFactory implements Factory<AssetJsonReader> {
  private final Provider<Context> contextProvider;

  public ContextServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetJsonReader get() {
    // Any failure or null returned by the Context provider passes straight into the
    // AssetJsonReader constructor without a check here.
    return new AssetJsonReader(contextProvider.get());
  }

  public static Factory<AssetJsonReader> create(Provider<Context> contextProvider) {
    return new ContextServiceFactory(contextProvider);
  }
}
