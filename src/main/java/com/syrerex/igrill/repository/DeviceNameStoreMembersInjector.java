/*
 * Fills DeviceNameStore's package-private databaseHolder field, taking a value from the
 * DaoSessionHolder provider on every injection.
 */
package com.syrerex.igrill.repository;

import com.syrerex.igrill.database.DaoSessionHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceNameStoreMembersInjector implements MembersInjector<DeviceNameStore> {
  private final Provider<DaoSessionHolder> databaseHolderProvider;

  public DeviceNameStoreMembersInjector(Provider<DaoSessionHolder> databaseHolderProvider) {
    this.databaseHolderProvider = databaseHolderProvider;
  }

  public static MembersInjector<DeviceNameStore> create(
      Provider<DaoSessionHolder> databaseHolderProvider) {
    return new DeviceNameStoreMembersInjector(databaseHolderProvider);
  }

  @Override
  public void injectMembers(DeviceNameStore instance) {
    // A null target fails with NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.databaseHolder = databaseHolderProvider.get();
  }
}
