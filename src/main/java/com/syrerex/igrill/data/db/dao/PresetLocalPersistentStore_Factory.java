/*
 * Dagger uses this to supply PresetLocalPersistentStore. Each store keeps its own BehaviorSubject
 * of presets, so stores from separate get() calls load and cache their lists independently.
 */
package com.syrerex.igrill.data.db.dao;

import com.syrerex.igrill.database.DaoSessionHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PresetLocalPersistentStore on every get(), from the providers' current values.
 */
public final class PresetLocalPersistentStore_Factory implements Factory<PresetLocalPersistentStore> {
  private final Provider<DaoSessionHolder> daoSessionHolderProvider;

  public PresetLocalPersistentStore_Factory(Provider<DaoSessionHolder> daoSessionHolderProvider) {
    this.daoSessionHolderProvider = daoSessionHolderProvider;
  }

  @Override
  public PresetLocalPersistentStore get() {
    return new PresetLocalPersistentStore(daoSessionHolderProvider.get());
  }

  /**
   * create only wraps the provider; the DaoSessionHolder is first requested when get() runs.
   */
  public static Factory<PresetLocalPersistentStore> create(Provider<DaoSessionHolder> daoSessionHolderProvider) {
    return new PresetLocalPersistentStore_Factory(daoSessionHolderProvider);
  }
}
