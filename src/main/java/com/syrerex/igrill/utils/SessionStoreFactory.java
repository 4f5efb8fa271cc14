/*
 * Dagger factory producing a fresh PropaneLevelFormatter for each get call, built around the
 * StringFormatter returned by the stored provider; nothing is cached inside the factory itself.
 */
package com.syrerex.igrill.utils;

import com.syrerex.igrill.repository.StringFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionStoreFactory implements Factory<PropaneLevelFormatter> {
  private final Provider<StringFormatter> sessionProvider;

  public SessionStoreFactory(Provider<StringFormatter> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public PropaneLevelFormatter get() {
    // The StringFormatter is fetched only here, so the factory itself can be created before the
    // formatter exists.
    return new PropaneLevelFormatter(sessionProvider.get());
  }

  public static Factory<PropaneLevelFormatter> create(Provider<StringFormatter> sessionProvider) {
    return new SessionStoreFactory(sessionProvider);
  }
}
