/*
 * Builds a NotificationDispatcher for dependency injection: each get() makes a new instance and
 * has the members injector fill its fields before returning it.
 */
package com.syrerex.igrill.services;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NotificationDispatcher_Factory
    implements Factory<NotificationDispatcher> {
  private final MembersInjector<NotificationDispatcher> notificationDispatcherMembersInjector;

  public NotificationDispatcher_Factory(
      MembersInjector<NotificationDispatcher> notificationDispatcherMembersInjector) {
    this.notificationDispatcherMembersInjector = notificationDispatcherMembersInjector;
  }

  @Override
  public NotificationDispatcher get() {
    // Fields are filled before the instance is returned, so callers never receive a dispatcher
    // with null collaborators.
    return MembersInjectors.injectMembers(
        notificationDispatcherMembersInjector, new NotificationDispatcher());
  }

  public static Factory<NotificationDispatcher> create(
      MembersInjector<NotificationDispatcher> notificationDispatcherMembersInjector) {
    return new NotificationDispatcher_Factory(notificationDispatcherMembersInjector);

  }
}
