/*
 * Sets the bottom sheet's two injected fields, each taken from its provider at injection time:
 * reminderStore gets an AccountRepository and analytics gets an AnalyticsTracker.
 */
package com.syrerex.igrill.pages.main.home;

import com.syrerex.igrill.repository.AccountRepository;
import com.syrerex.igrill.repository.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirmwareUpdateAvailableBottomSheet_MembersInjector implements MembersInjector<FirmwareUpdateAvailableBottomSheet> {
  private final Provider<AccountRepository> reminderStoreProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public FirmwareUpdateAvailableBottomSheet_MembersInjector(
      Provider<AccountRepository> reminderStoreProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.reminderStoreProvider = reminderStoreProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Passes both providers to the constructor in the same order.
   */
  public static MembersInjector<FirmwareUpdateAvailableBottomSheet> create(
      Provider<AccountRepository> reminderStoreProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new FirmwareUpdateAvailableBottomSheet_MembersInjector(reminderStoreProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(FirmwareUpdateAvailableBottomSheet instance) {
    // A null sheet throws NullPointerException before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment needs both fields to stay non-private and in this package.
    instance.reminderStore = reminderStoreProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
