/*
 * Dagger factory that reads the context provider on every get() and builds a fresh AlarmPlayer
 * from it. Two get() calls therefore give two players, each stopping only its own sound.
 */
package com.syrerex.igrill.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AlarmPlayer on every get(), from the providers' current values.
 */
public final class AlarmPlayer_Factory implements Factory<AlarmPlayer> {
  private final Provider<Context> contextProvider;

  public AlarmPlayer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AlarmPlayer get() {
    // AlarmPlayer keeps the application context of whatever context the provider returns.
    return new AlarmPlayer(contextProvider.get());
  }

  public static Factory<AlarmPlayer> create(Provider<Context> contextProvider) {
    return new AlarmPlayer_Factory(contextProvider);
  }
}
