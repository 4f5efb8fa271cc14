/*
 * Dagger factory that creates a ProbeHistoryRepository and runs the members injector on it before
 * returning it. daoSource is therefore set by the time a caller gets the instance. Each get call
 * yields a new repository with its own cached queries.
 */
package com.syrerex.igrill.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProbeHistoryRepositoryFactory implements Factory<ProbeHistoryRepository> {
  private final MembersInjector<ProbeHistoryRepository> membersInjector;

  public ProbeHistoryRepositoryFactory(MembersInjector<ProbeHistoryRepository> membersInjector) {
    this.membersInjector = membersInjector;
  }

  public static Factory<ProbeHistoryRepository> create(
      MembersInjector<ProbeHistoryRepository> membersInjector) {
    return new ProbeHistoryRepositoryFactory(membersInjector);
  }

  @Override
  public ProbeHistoryRepository get() {
    return MembersInjectors.injectMembers(membersInjector, new ProbeHistoryRepository());
  }
}
