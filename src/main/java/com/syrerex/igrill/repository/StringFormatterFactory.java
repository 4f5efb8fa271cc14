package com.syrerex.igrill.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory that builds StringFormatter with its no-argument constructor and runs the members
 * injector before returning, so the formatter's context is set before any caller can use it.
 */
public final class StringFormatterFactory implements Factory<StringFormatter> {
  private final MembersInjector<StringFormatter> membersInjector;

  public StringFormatterFactory(MembersInjector<StringFormatter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  public static Factory<StringFormatter> create(
      MembersInjector<StringFormatter> membersInjector) {
    return new StringFormatterFactory(membersInjector);
  }

  @Override
  public StringFormatter get() {
    StringFormatter instance = new StringFormatter();
    MembersInjectors.injectMembers(membersInjector, instance);
    return instance;
  }
}
