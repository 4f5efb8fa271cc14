/*
 * Assembles a Retrofit via NetworkModule.createRetrofit from an OkHttpClient, a Gson and a
 * StringFormatter, each resolved from its provider when get() runs. ApiClientFactory takes a
 * Retrofit of this type as its only input.
 */
package com.syrerex.igrill.di.providers;

import com.google.gson.Gson;
import com.syrerex.igrill.repository.StringFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Both OkHttpClient factories here, the plain one and the authenticated one, produce this type,
   * so the wiring decides which client Retrofit uses.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<StringFormatter> settingsProvider;

  public RetrofitFactory(
      NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider,
      Provider<StringFormatter> settingsProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Retrofit get() {
    // Resolution runs client, then Gson, then StringFormatter, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.createRetrofit(clientProvider.get(), gsonProvider.get(), settingsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      NetworkModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider,
      Provider<StringFormatter> settingsProvider) {
    return new RetrofitFactory(module, clientProvider, gsonProvider, settingsProvider);
  }
}
