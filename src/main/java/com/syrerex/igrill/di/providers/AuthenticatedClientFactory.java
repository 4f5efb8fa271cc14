/*
 * Produces an OkHttpClient through NetworkModule.createAuthenticatedHttpClient, feeding it a
 * FirebaseRepository and a LocaleUtils taken from the two providers each time get() is called.
 * Both providers are held from construction and queried only when get() runs.
 */
package com.syrerex.igrill.di.providers;

import com.syrerex.igrill.db.firestore.FirebaseRepository;
import com.syrerex.igrill.utils.LocaleUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AuthenticatedClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Supplies the FirebaseRepository, the first argument to the module.
   */
  private final Provider<FirebaseRepository> interceptorProvider;

  private final Provider<LocaleUtils> helperProvider;

  public AuthenticatedClientFactory(
      NetworkModule module,
      Provider<FirebaseRepository> interceptorProvider,
      Provider<LocaleUtils> helperProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments resolve left to right, FirebaseRepository before LocaleUtils, and a null client
    // raises NullPointerException.
    return Preconditions.checkNotNull(
        module.createAuthenticatedHttpClient(interceptorProvider.get(), helperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      NetworkModule module,
      Provider<FirebaseRepository> interceptorProvider,
      Provider<LocaleUtils> helperProvider) {
    return new AuthenticatedClientFactory(module, interceptorProvider, helperProvider);
  }
}
