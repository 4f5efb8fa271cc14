/*
 * Sets the tracker field of TipsAndTricksAdapter from an AnalyticsTracker provider and throws
 * NullPointerException for a null target; create is a static factory that just calls the
 * constructor.
 */
package com.syrerex.igrill.pages.recipes;

import com.syrerex.igrill.documentation.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TipsAndTricksAdapterMembersInjector
    implements MembersInjector<TipsAndTricksAdapter> {
  private final Provider<AnalyticsTracker> trackerProvider;

  public TipsAndTricksAdapterMembersInjector(Provider<AnalyticsTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<TipsAndTricksAdapter> create(
      Provider<AnalyticsTracker> trackerProvider) {
    return new TipsAndTricksAdapterMembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(TipsAndTricksAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on each injection, so each adapter receives whatever instance the binding's
    // scope yields.
    instance.tracker = trackerProvider.get();
  }
}
