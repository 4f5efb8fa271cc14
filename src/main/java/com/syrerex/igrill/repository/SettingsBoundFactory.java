/*
 * Dagger factory that builds a new NewsletterSignup on every get() call, passing in the
 * SupportedCountryChecker the provider returns at that moment; create is the static way to obtain
 * one.
 */
package com.syrerex.igrill.repository;

import com.syrerex.igrill.data.remote.SupportedCountryChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsBoundFactory implements Factory<NewsletterSignup> {
  private final Provider<SupportedCountryChecker> settingsProvider;

  public SettingsBoundFactory(Provider<SupportedCountryChecker> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public NewsletterSignup get() {
    return new NewsletterSignup(settingsProvider.get());
  }

  public static Factory<NewsletterSignup> create(Provider<SupportedCountryChecker> settingsProvider) {
    return new SettingsBoundFactory(settingsProvider);
  }
}
