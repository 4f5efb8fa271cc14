/*
 * Dagger factory for CookCheckService. get builds one with the empty constructor and returns it
 * only after the members injector has set all six fields, which start and checkCooks depend on.
 */
package com.syrerex.igrill.jobs.cookcheck;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CookCheckService_Factory implements Factory<CookCheckService> {
  private final MembersInjector<CookCheckService> membersInjector;


  public CookCheckService_Factory(MembersInjector<CookCheckService> membersInjector  ) {
    this.membersInjector = membersInjector;
  }


  @Override
  public CookCheckService get() {
    return (CookCheckService) MembersInjectors.injectMembers(membersInjector, 
        new CookCheckService());
  }

  public static Factory<CookCheckService> create(MembersInjector<CookCheckService> membersInjector  ) {
    return new CookCheckService_Factory(membersInjector  );
  }
}
