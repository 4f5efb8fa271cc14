/*
 * Dagger factory sharing one instance that builds a new DeviceStatusReader on each get, reaching
 * its package-private constructor from inside the package.
 */
package com.syrerex.igrill.repository;

import dagger.internal.Factory;

public final class DeviceStatusReaderFactory implements Factory<DeviceStatusReader> {
  private static final DeviceStatusReaderFactory INSTANCE = new DeviceStatusReaderFactory();

  public static Factory<DeviceStatusReader> create() {
    return INSTANCE;
  }

  @Override
  public DeviceStatusReader get() {
    return new DeviceStatusReader();
  }
}
