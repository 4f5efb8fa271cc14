/*
 * Factory that returns a new PairingSuggestions on every get(); create always hands out the same
 * single instance of this factory.
 */
package com.syrerex.igrill.pages.deviceconnect.pairing;

import dagger.internal.Factory;

public final class DeviceConnectPresenterImpl_Factory implements Factory<PairingSuggestions> {
  private static final DeviceConnectPresenterImpl_Factory INSTANCE = new DeviceConnectPresenterImpl_Factory();

  @Override
  public PairingSuggestions get() {
    return new PairingSuggestions();
  }

  public static Factory<PairingSuggestions> create() {
    return INSTANCE;
  }
}
