/*
 * Fills NotificationSender's context and dispatcher fields from two providers, asking each
 * provider once on every injectMembers call.
 */
package com.syrerex.igrill.services;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationSender_MembersInjector implements MembersInjector<NotificationSender> {
  private final Provider<Context> contextProvider;
  private final Provider<NotificationDispatcher> dispatcherProvider;

  public NotificationSender_MembersInjector(
      Provider<Context> contextProvider,
      Provider<NotificationDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<NotificationSender> create(
      Provider<Context> contextProvider,
      Provider<NotificationDispatcher> dispatcherProvider) {
    return new NotificationSender_MembersInjector(contextProvider, dispatcherProvider);
  }

  @Override
  public void injectMembers(NotificationSender instance) {
    // A null target fails before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    // The dispatcher must be set before any send method runs, since every send ends in
    // dispatcher.dispatch.
    instance.dispatcher = dispatcherProvider.get();
  }
}
