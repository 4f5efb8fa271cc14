/*
 * Builds a NotificationSender for dependency injection: each get() calls the package-private
 * no-arg constructor, then fills context and dispatcher through the injector before returning the
 * instance.
 */
package com.syrerex.igrill.services;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NotificationSender_Factory implements Factory<NotificationSender> {
  private final MembersInjector<NotificationSender> injector;

  public NotificationSender_Factory(MembersInjector<NotificationSender> injector) {
    this.injector = injector;
  }

  @Override
  public NotificationSender get() {
    return MembersInjectors.injectMembers(injector, new NotificationSender());
  }

  public static Factory<NotificationSender> create(
      MembersInjector<NotificationSender> injector) {
    return new NotificationSender_Factory(injector);
  }
}
