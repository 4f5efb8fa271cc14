/*
 * Dagger factory kept as one shared instance that returns a new DeviceSupportChecker, built with
 * no arguments, on every get().
 */
package com.syrerex.igrill.repository;

import dagger.internal.Factory;

public final class DeviceSupportCheckerFactory implements Factory<DeviceSupportChecker> {
  private static final DeviceSupportCheckerFactory INSTANCE = new DeviceSupportCheckerFactory();

  public static Factory<DeviceSupportChecker> create() {
    return INSTANCE;
  }

  @Override
  public DeviceSupportChecker get() {
    return new DeviceSupportChecker();
  }
}
