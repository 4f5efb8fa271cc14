/*
 * Builds a SupportedCountryChecker by passing a Context, a MarketingOptinApi and a LocaleUtils to
 * AppModule.provideSessionManager. The three providers are stored at construction and each is
 * queried once per get(), so nothing is cached here. create() only forwards to the constructor.
 */
package com.syrerex.igrill.di.providers;

import android.content.Context;

import com.syrerex.igrill.api.MarketingOptinApi;
import com.syrerex.igrill.data.remote.SupportedCountryChecker;
import com.syrerex.igrill.utils.LocaleUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectionManagerFactory implements Factory<SupportedCountryChecker> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the MarketingOptinApi, the second argument to the module.
   */
  private final Provider<MarketingOptinApi> apiClientProvider;

  private final Provider<LocaleUtils> helperProvider;

  public ConnectionManagerFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<MarketingOptinApi> apiClientProvider,
      Provider<LocaleUtils> helperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiClientProvider = apiClientProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public SupportedCountryChecker get() {
    // Arguments resolve in the order Context, MarketingOptinApi, LocaleUtils, and a null result
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSessionManager(
            contextProvider.get(), apiClientProvider.get(), helperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SupportedCountryChecker> create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<MarketingOptinApi> apiClientProvider,
      Provider<LocaleUtils> helperProvider) {
    return new ConnectionManagerFactory(module, contextProvider, apiClientProvider, helperProvider);
  }
}
