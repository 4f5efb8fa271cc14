/*
 * Lets the graph obtain an ApolloClient whose Context and OkHttpClient are looked up only when
 * get() is called.
 */
package com.syrerex.igrill.di.providers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies com.apollographql.apollo.ApolloClient from createApolloClient using a Context and an OkHttpClient. Which client it
 * gets depends on the OkHttpClient provider wired in.
 */
public final class RxClientFactory implements Factory<com.apollographql.apollo.ApolloClient> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  /**
   * Queried on every get(), so whether ApolloClient instances reuse one OkHttpClient depends on
   * how this provider is scoped.
   */
  private final Provider<OkHttpClient> clientProvider;

  public RxClientFactory(
      NetworkModule module, Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public com.apollographql.apollo.ApolloClient get() {
    // The Context resolves before the OkHttpClient, and a null ApolloClient becomes a
    // NullPointerException. ConnectionFactory consumes this type.
    return Preconditions.checkNotNull(
        module.createApolloClient(contextProvider.get(), clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<com.apollographql.apollo.ApolloClient> create(
      NetworkModule module, Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider) {
    return new RxClientFactory(module, contextProvider, clientProvider);
  }
}
