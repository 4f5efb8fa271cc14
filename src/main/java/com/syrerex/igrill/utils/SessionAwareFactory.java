/*
 * Dagger factory that builds a new ErrorMessageMapper on each get call, passing it the
 * StringFormatter obtained from the stored provider at that moment rather than at factory
 * construction.
 */
package com.syrerex.igrill.utils;

import com.syrerex.igrill.repository.StringFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionAwareFactory implements Factory<ErrorMessageMapper> {
  private final Provider<StringFormatter> sessionProvider;

  public SessionAwareFactory(Provider<StringFormatter> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ErrorMessageMapper get() {
    // The provider is asked once per get, so its scope decides whether successive mappers share a
    // single StringFormatter.
    return new ErrorMessageMapper(sessionProvider.get());
  }

  public static Factory<ErrorMessageMapper> create(Provider<StringFormatter> sessionProvider) {
    return new SessionAwareFactory(sessionProvider);
  }
}
