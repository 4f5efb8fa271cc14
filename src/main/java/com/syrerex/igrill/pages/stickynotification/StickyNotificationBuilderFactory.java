/*
 * Supplies StickyNotificationBuilder instances. get builds a new builder from the provided
 * Context, then runs the members injector on it, so the builder's four collaborator fields are set
 * before it is returned.
 */
package com.syrerex.igrill.pages.stickynotification;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StickyNotificationBuilderFactory implements Factory<StickyNotificationBuilder> {
  private final MembersInjector<StickyNotificationBuilder> membersInjector;

  private final Provider<Context> contextProvider;

  public StickyNotificationBuilderFactory(
      MembersInjector<StickyNotificationBuilder> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public StickyNotificationBuilder get() {
    // The constructor needs only the Context; everything else arrives afterwards through field
    // injection.
    return (StickyNotificationBuilder)
        MembersInjectors.injectMembers(
            membersInjector, new StickyNotificationBuilder(contextProvider.get()));
  }

  public static Factory<StickyNotificationBuilder> create(
      MembersInjector<StickyNotificationBuilder> membersInjector,
      Provider<Context> contextProvider) {
    return new StickyNotificationBuilderFactory(membersInjector, contextProvider);
  }
}
