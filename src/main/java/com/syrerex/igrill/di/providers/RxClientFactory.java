package com.syrerex.igrill.di.providers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies c.a.a.b_2 from createApolloClient using a Context and an OkHttpClient. Which client it
 * gets depends on the OkHttpClient provider wired in.
 */
public final class RxClientFactory implements Factory<c.a.a.b_2> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> clientProvider;

  public RxClientFactory(
      NetworkModule module, Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public c.a.a.b_2 get() {
    // Context resolves first, then the client. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.createApolloClient(contextProvider.get(), clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<c.a.a.b_2> create(
      NetworkModule module, Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
    return new RxClientFactory(module, contextProvider, clientProvider);
  }
}
