/*
 * Dagger factory that shares one stateless instance and returns a new GrillSpecBuilder on every
 * get call.
 */
package com.syrerex.igrill.repository;

import dagger.internal.Factory;

public final class DefaultStoreFactory implements Factory<GrillSpecBuilder> {
  private static final DefaultStoreFactory INSTANCE = new DefaultStoreFactory();

  public static Factory<GrillSpecBuilder> create() {
    return INSTANCE;
  }

  @Override
  public GrillSpecBuilder get() {
    return new GrillSpecBuilder();
  }
}
