/*
 * Dagger factory whose single shared instance returns a fresh DefaultProbeColorStore on each get
 * call.
 */
package com.syrerex.igrill.data.remote;

import dagger.internal.Factory;

public final class DefaultProbeColorStoreFactory implements Factory<DefaultProbeColorStore> {
  private static final DefaultProbeColorStoreFactory INSTANCE = new DefaultProbeColorStoreFactory();

  @Override
  public DefaultProbeColorStore get() {
    return new DefaultProbeColorStore();
  }

  public static Factory<DefaultProbeColorStore> create() {
    return INSTANCE;
  }
}
