/*
 * Fills the dispatcher field of an existing LocalNotificationsReceiver from a provider, asking the
 * provider again on every injectMembers call.
 */
package com.syrerex.igrill.services;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalNotificationsReceiver_MembersInjector
    implements MembersInjector<LocalNotificationsReceiver> {
  private final Provider<NotificationDispatcher> dispatcherProvider;

  public LocalNotificationsReceiver_MembersInjector(
      Provider<NotificationDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<LocalNotificationsReceiver> create(
      Provider<NotificationDispatcher> dispatcherProvider) {
    return new LocalNotificationsReceiver_MembersInjector(dispatcherProvider);
  }

  @Override
  public void injectMembers(LocalNotificationsReceiver instance) {
    // A null target is rejected before the provider is touched, so no dispatcher is created for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dispatcher = dispatcherProvider.get();
  }
}
