/*
 * Supplies SupportDataLoader objects built around an Android Context, taken from the held provider
 * on each get().
 */
package com.syrerex.igrill.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SupportDataLoader on every get(), from the providers' current values.
 */
public final class SupportDataLoader_Factory implements Factory<SupportDataLoader> {
  private final Provider<Context> contextProvider;

  public SupportDataLoader_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SupportDataLoader get() {
    // Which Context arrives depends entirely on the provider; this factory neither caches nor
    // checks it.
    return new SupportDataLoader(contextProvider.get());
  }

  public static Factory<SupportDataLoader> create(Provider<Context> contextProvider) {
    return new SupportDataLoader_Factory(contextProvider);
  }
}
