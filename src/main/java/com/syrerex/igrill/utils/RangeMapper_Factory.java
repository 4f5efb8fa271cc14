/*
 * Supplies RangeMapper, which needs no dependencies, so create() hands every caller the one shared
 * factory.
 */
package com.syrerex.igrill.utils;

import dagger.internal.Factory;

/**
 * Builds a new RangeMapper on every get().
 */
public final class RangeMapper_Factory implements Factory<RangeMapper> {
  private static final RangeMapper_Factory INSTANCE = new RangeMapper_Factory();

  @Override
  public RangeMapper get() {
    return new RangeMapper();
  }

  public static Factory<RangeMapper> create() {
    return INSTANCE;
  }
}
