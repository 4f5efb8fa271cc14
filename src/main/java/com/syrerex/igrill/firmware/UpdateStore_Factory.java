/*
 * Dagger factory for FirmwareUpdateFactory. Each get builds a new instance from the
 * OtaPacketWriterFactory and Context providers.
 */
package com.syrerex.igrill.firmware;

import android.content.Context;

import com.syrerex.igrill.repository.OtaPacketWriterFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateStore_Factory implements Factory<FirmwareUpdateFactory> {
  private final Provider<OtaPacketWriterFactory> deviceStoreProvider;
  private final Provider<Context> contextProvider;


  public UpdateStore_Factory(Provider<OtaPacketWriterFactory> deviceStoreProvider, Provider<Context> contextProvider  ) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.contextProvider = contextProvider;
  }


  @Override
  public FirmwareUpdateFactory get() {
    // Both providers are read on every call rather than at construction, so each instance gets the
    // values current at that moment.
    return new FirmwareUpdateFactory(deviceStoreProvider.get(), contextProvider.get());
  }

  public static Factory<FirmwareUpdateFactory> create(Provider<OtaPacketWriterFactory> deviceStoreProvider, Provider<Context> contextProvider  ) {
    return new UpdateStore_Factory(deviceStoreProvider, contextProvider  );
  }
}
