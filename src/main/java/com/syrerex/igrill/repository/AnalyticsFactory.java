/*
 * Dagger factory that builds a new AnalyticsTracker on each get(), handing it the
 * FirebaseAnalytics and the StringFormatter that its two providers return at that moment.
 */
package com.syrerex.igrill.repository;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsFactory implements Factory<AnalyticsTracker> {
  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<StringFormatter> formatterProvider;

  public AnalyticsFactory(Provider<FirebaseAnalytics> analyticsProvider,
      Provider<StringFormatter> formatterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.formatterProvider = formatterProvider;
  }

  public static Factory<AnalyticsTracker> create(
      Provider<FirebaseAnalytics> analyticsProvider, Provider<StringFormatter> formatterProvider) {
    return new AnalyticsFactory(analyticsProvider, formatterProvider);
  }

  /**
   * Nothing is cached here, so whether each tracker gets shared or fresh arguments depends on how
   * those providers are bound.
   */
  @Override
  public AnalyticsTracker get() {
    return new AnalyticsTracker(analyticsProvider.get(), formatterProvider.get());
  }
}
