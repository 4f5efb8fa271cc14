/*
 * Supplies ProbeTextProvider objects whose only dependency is the string formatter. The provider
 * is kept from construction and read once on each get().
 */
package com.syrerex.igrill.utils;

import com.syrerex.igrill.repository.StringFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ProbeTextProvider on every get(), from the providers' current values.
 */
public final class ProbeTextProvider_Factory implements Factory<ProbeTextProvider> {
  private final Provider<StringFormatter> stringFormatterProvider;

  public ProbeTextProvider_Factory(Provider<StringFormatter> stringFormatterProvider) {
    this.stringFormatterProvider = stringFormatterProvider;
  }

  @Override
  public ProbeTextProvider get() {
    // Nothing is cached here, so each call gives a separate ProbeTextProvider, even when the
    // formatter it receives is shared.
    return new ProbeTextProvider(stringFormatterProvider.get());
  }

  public static Factory<ProbeTextProvider> create(Provider<StringFormatter> stringFormatterProvider) {
    return new ProbeTextProvider_Factory(stringFormatterProvider);
  }
}
