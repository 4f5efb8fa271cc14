/*
 * Dagger members injector that fills ProbeHistoryRepository's package-private daoSource from a
 * provider. The repository's database calls dereference that field, so injection has to happen
 * before any of them run.
 */
package com.syrerex.igrill.repository;

import com.syrerex.igrill.database.DaoSessionHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProbeHistoryMembersInjector implements MembersInjector<ProbeHistoryRepository> {
  private final Provider<DaoSessionHolder> daoSessionProvider;

  public ProbeHistoryMembersInjector(Provider<DaoSessionHolder> daoSessionProvider) {
    this.daoSessionProvider = daoSessionProvider;
  }

  public static MembersInjector<ProbeHistoryRepository> create(
      Provider<DaoSessionHolder> daoSessionProvider) {
    return new ProbeHistoryMembersInjector(daoSessionProvider);
  }

  @Override
  public void injectMembers(ProbeHistoryRepository instance) {
    // A null instance is rejected with a NullPointerException before the provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.daoSource = daoSessionProvider.get();
  }
}
