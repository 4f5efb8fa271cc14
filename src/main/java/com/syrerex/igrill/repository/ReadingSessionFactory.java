/*
 * Dagger factory kept as one shared instance that returns a new DeviceInfoMapper, built with no
 * arguments, on every get().
 */
package com.syrerex.igrill.repository;

import dagger.internal.Factory;

public final class ReadingSessionFactory implements Factory<DeviceInfoMapper> {
  private static final ReadingSessionFactory INSTANCE = new ReadingSessionFactory();

  public static Factory<DeviceInfoMapper> create() {
    return INSTANCE;
  }

  @Override
  public DeviceInfoMapper get() {
    return new DeviceInfoMapper();
  }
}
