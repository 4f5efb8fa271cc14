/*
 * Dagger factory that creates a new KnownDeviceRepository on each get(), passing it the
 * DaoSessionHolder its provider returns; this factory keeps no instance between calls.
 */
package com.syrerex.igrill.repository;

import com.syrerex.igrill.database.DaoSessionHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseHolderFactory implements Factory<KnownDeviceRepository> {
  private final Provider<DaoSessionHolder> holderProvider;

  public DatabaseHolderFactory(Provider<DaoSessionHolder> holderProvider) {
    this.holderProvider = holderProvider;
  }

  public static Factory<KnownDeviceRepository> create(
      Provider<DaoSessionHolder> holderProvider) {
    return new DatabaseHolderFactory(holderProvider);
  }

  @Override
  public KnownDeviceRepository get() {
    return new KnownDeviceRepository(holderProvider.get());
  }
}
