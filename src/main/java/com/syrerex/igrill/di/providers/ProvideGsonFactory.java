/*
 * Supplies Gson by calling NetworkModule.createGson on every get(), with no other inputs.
 */
package com.syrerex.igrill.di.providers;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideGsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  public ProvideGsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // A null from createGson makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.createGson(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(NetworkModule module) {
    return new ProvideGsonFactory(module);
  }
}
