/*
 * Dagger factory kept as one shared instance that returns a new DeviceOperations on every get(),
 * as that class takes no dependencies.
 */
package com.syrerex.igrill.repository;

import dagger.internal.Factory;

public final class DeviceOperationsFactory implements Factory<DeviceOperations> {
  private static final DeviceOperationsFactory INSTANCE = new DeviceOperationsFactory();

  public static Factory<DeviceOperations> create() {
    return INSTANCE;
  }

  @Override
  public DeviceOperations get() {
    return new DeviceOperations();
  }
}
