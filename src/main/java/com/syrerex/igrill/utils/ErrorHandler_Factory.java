/*
 * Dagger factory that builds a new ErrorHandler on each get(), around the StringFormatter the
 * provider returns at that moment. create only wraps the provider.
 */
package com.syrerex.igrill.utils;

import com.syrerex.igrill.repository.StringFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ErrorHandler on every get(), from the providers' current values.
 */
public final class ErrorHandler_Factory implements Factory<ErrorHandler> {
  private final Provider<StringFormatter> stringFormatterProvider;

  public ErrorHandler_Factory(Provider<StringFormatter> stringFormatterProvider) {
    this.stringFormatterProvider = stringFormatterProvider;
  }

  @Override
  public ErrorHandler get() {
    // Every title and body that ErrorHandler produces is formatted through this formatter.
    return new ErrorHandler(stringFormatterProvider.get());
  }

  public static Factory<ErrorHandler> create(Provider<StringFormatter> stringFormatterProvider) {
    return new ErrorHandler_Factory(stringFormatterProvider);
  }
}
