/*
 * Supplies PrivacyPolicyLinks for dependency injection. The string formatter and locale utils
 * providers are held from construction, and each is queried once per get().
 */
package com.syrerex.igrill.utils;

import com.syrerex.igrill.repository.StringFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PrivacyPolicyLinks on every get(), from the providers' current values.
 */
public final class PrivacyPolicyLinks_Factory implements Factory<PrivacyPolicyLinks> {
  private final Provider<StringFormatter> stringFormatterProvider;
  private final Provider<LocaleUtils> localeUtilsProvider;

  public PrivacyPolicyLinks_Factory(Provider<StringFormatter> stringFormatterProvider, Provider<LocaleUtils> localeUtilsProvider) {
    this.stringFormatterProvider = stringFormatterProvider;
    this.localeUtilsProvider = localeUtilsProvider;
  }

  @Override
  public PrivacyPolicyLinks get() {
    // The formatter goes first and the locale utils second, matching the constructor's parameter
    // order. Nothing is cached, so two get() calls yield two objects.
    return new PrivacyPolicyLinks(stringFormatterProvider.get(), localeUtilsProvider.get());
  }

  /**
   * The static entry point just wraps the two providers in a new factory.
   */
  public static Factory<PrivacyPolicyLinks> create(Provider<StringFormatter> stringFormatterProvider, Provider<LocaleUtils> localeUtilsProvider) {
    return new PrivacyPolicyLinks_Factory(stringFormatterProvider, localeUtilsProvider);
  }
}
