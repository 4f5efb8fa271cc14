package com.syrerex.igrill.di.providers;

import com.syrerex.igrill.data.remote.ApolloRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ApolloRepository from a c.a.a.b_2 via provideApolloRepository, calling the module on
 * every get().
 */
public final class ConnectionFactory implements Factory<ApolloRepository> {
  private final AppModule module;

  private final Provider<c.a.a.b_2> clientProvider;

  public ConnectionFactory(AppModule module, Provider<c.a.a.b_2> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public ApolloRepository get() {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideApolloRepository(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApolloRepository> create(
      AppModule module, Provider<c.a.a.b_2> clientProvider) {
    return new ConnectionFactory(module, clientProvider);
  }
}
