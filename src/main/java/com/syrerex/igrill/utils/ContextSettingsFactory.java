/*
 * Dagger factory for LocaleUtils: it holds a Context provider and creates a new LocaleUtils from
 * that provider's current Context on each get call.
 */
package com.syrerex.igrill.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextSettingsFactory implements Factory<LocaleUtils> {
  private final Provider<Context> contextProvider;

  public ContextSettingsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocaleUtils get() {
    // No instance is kept between calls, so any caching of LocaleUtils has to come from the
    // provider or the component that wraps this factory.
    return new LocaleUtils(contextProvider.get());
  }

  public static Factory<LocaleUtils> create(Provider<Context> contextProvider) {
    return new ContextSettingsFactory(contextProvider);
  }
}
