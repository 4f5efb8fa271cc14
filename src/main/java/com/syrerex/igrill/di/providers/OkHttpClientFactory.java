/*
 * Returns the OkHttpClient built by NetworkModule.createHttpClient, which takes no arguments, so
 * this factory holds no providers.
 */
package com.syrerex.igrill.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public OkHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // A null client is converted into a NullPointerException with the message below.
    return Preconditions.checkNotNull(module.createHttpClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(NetworkModule module) {
    return new OkHttpClientFactory(module);
  }
}
