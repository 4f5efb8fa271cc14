/*
 * Creates a NotificationHelper for dependency injection from a context provider and a
 * StringFormatter provider.
 */
package com.syrerex.igrill.services;

import android.content.Context;

import com.syrerex.igrill.repository.StringFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationHelperFactory implements Factory<NotificationHelper> {

  private final Provider<Context> contextProvider;

  private final Provider<StringFormatter> helperProvider;

  public NotificationHelperFactory(
      Provider<Context> contextProvider, Provider<StringFormatter> helperProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public NotificationHelper get() {
    // Each get() constructs a new helper, whose constructor registers the notification channels
    // again.
    return new NotificationHelper(contextProvider.get(), helperProvider.get());
  }

  public static Factory<NotificationHelper> create(
      Provider<Context> contextProvider, Provider<StringFormatter> helperProvider) {
    return new NotificationHelperFactory(contextProvider, helperProvider);
  }
}
