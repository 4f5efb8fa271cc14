/*
 * Fills StringFormatter's package-private context field, taking a value from the Context provider
 * on every injection.
 */
package com.syrerex.igrill.repository;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StringFormatterMembersInjector implements MembersInjector<StringFormatter> {
  private final Provider<Context> contextProvider;

  public StringFormatterMembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<StringFormatter> create(Provider<Context> contextProvider) {
    return new StringFormatterMembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(StringFormatter instance) {
    // A null target fails with NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
  }
}
