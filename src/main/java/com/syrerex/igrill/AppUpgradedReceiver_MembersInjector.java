/*
 * Dagger members injector for AppUpgradedReceiver. create and the constructor both wrap one
 * provider, and injectMembers pulls a value from it on each call and writes it into the receiver's
 * statsRepository field.
 */
package com.syrerex.igrill;

import com.syrerex.igrill.repository.RateMePromptTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppUpgradedReceiver_MembersInjector implements MembersInjector<AppUpgradedReceiver> {
  private final Provider<RateMePromptTracker> updateManagerProvider;

  public AppUpgradedReceiver_MembersInjector(Provider<RateMePromptTracker> updateManagerProvider) {
    this.updateManagerProvider = updateManagerProvider;
  }

  public static MembersInjector<AppUpgradedReceiver> create(
      Provider<RateMePromptTracker> updateManagerProvider) {
    return new AppUpgradedReceiver_MembersInjector(updateManagerProvider);
  }

  @Override
  public void injectMembers(AppUpgradedReceiver instance) {
    // A null target is rejected before the provider is touched, so no instance is requested for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.statsRepository = updateManagerProvider.get();
  }
}
