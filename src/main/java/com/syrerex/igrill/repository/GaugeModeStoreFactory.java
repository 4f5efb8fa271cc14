/*
 * Dagger factory sharing one instance. Each get call creates a separate GaugeModeStore whose own
 * subject starts at GAUGE.
 */
package com.syrerex.igrill.repository;

import dagger.internal.Factory;

public final class GaugeModeStoreFactory implements Factory<GaugeModeStore> {
  private static final GaugeModeStoreFactory INSTANCE = new GaugeModeStoreFactory();

  public static Factory<GaugeModeStore> create() {
    return INSTANCE;
  }

  @Override
  public GaugeModeStore get() {
    return new GaugeModeStore();
  }
}
