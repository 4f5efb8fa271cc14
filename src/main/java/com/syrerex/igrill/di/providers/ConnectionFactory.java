/*
 * Lets the dependency graph obtain an ApolloRepository built by AppModule from an ApolloClient
 * provider.
 */
package com.syrerex.igrill.di.providers;

import com.syrerex.igrill.data.remote.ApolloRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ApolloRepository from a com.apollographql.apollo.ApolloClient via provideApolloRepository, calling the module on
 * every get().
 */
public final class ConnectionFactory implements Factory<ApolloRepository> {
  private final AppModule module;

  /**
   * Queried once per get(), so whether the same ApolloClient comes back each time depends on the
   * provider passed in.
   */
  private final Provider<com.apollographql.apollo.ApolloClient> clientProvider;

  public ConnectionFactory(AppModule module, Provider<com.apollographql.apollo.ApolloClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public ApolloRepository get() {
    // Null from provideApolloRepository is rejected with NullPointerException instead of reaching
    // callers.
    return Preconditions.checkNotNull(module.provideApolloRepository(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApolloRepository> create(
      AppModule module, Provider<com.apollographql.apollo.ApolloClient> clientProvider) {
    return new ConnectionFactory(module, clientProvider);
  }
}
