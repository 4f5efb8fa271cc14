/*
 * Hands the Retrofit from its provider to NetworkModule.createNewsletterService and returns the
 * resulting MarketingOptinApi, resolving the Retrofit afresh on each get().
 */
package com.syrerex.igrill.di.providers;

import com.syrerex.igrill.api.MarketingOptinApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiClientFactory implements Factory<MarketingOptinApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiClientFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MarketingOptinApi get() {
    // A null from the module is turned into a NullPointerException carrying this message instead
    // of being returned.
    return Preconditions.checkNotNull(module.createNewsletterService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MarketingOptinApi> create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiClientFactory(module, retrofitProvider);
  }
}
