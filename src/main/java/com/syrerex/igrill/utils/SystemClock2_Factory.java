/*
 * Supplies SystemClock2, which takes no dependencies, so create() always returns one shared
 * factory while get() still makes a new clock.
 */
package com.syrerex.igrill.utils;

import dagger.internal.Factory;

/**
 * Builds a new SystemClock2 on every get().
 */
public final class SystemClock2_Factory implements Factory<SystemClock2> {
  private static final SystemClock2_Factory INSTANCE = new SystemClock2_Factory();

  @Override
  public SystemClock2 get() {
    return new SystemClock2();
  }

  public static Factory<SystemClock2> create() {
    return INSTANCE;
  }
}
