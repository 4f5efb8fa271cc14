/*
 * Dagger factory that builds a new FirmwareFileNameBuilder on each get call, taking the string
 * formatter from its provider at that moment.
 */
package com.syrerex.igrill.backend.firmware;

import com.syrerex.igrill.repository.StringFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirmwareRepositoryFactory implements Factory<FirmwareFileNameBuilder> {
  private final Provider<StringFormatter> settingsProvider;

  public FirmwareRepositoryFactory(Provider<StringFormatter> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public FirmwareFileNameBuilder get() {
    // No caching happens: every call yields a separate builder instance.
    return new FirmwareFileNameBuilder(settingsProvider.get());
  }

  public static Factory<FirmwareFileNameBuilder> create(
      Provider<StringFormatter> settingsProvider) {
    return new FirmwareRepositoryFactory(settingsProvider);
  }
}
