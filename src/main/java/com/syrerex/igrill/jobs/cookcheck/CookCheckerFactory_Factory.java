/*
 * Dagger factory for CookCheckerFactory. Each get creates a new instance with the no-argument
 * constructor and has the members injector set foodCategoryRepository.
 */
package com.syrerex.igrill.jobs.cookcheck;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CookCheckerFactory_Factory implements Factory<CookCheckerFactory> {
  private final MembersInjector<CookCheckerFactory> membersInjector;


  public CookCheckerFactory_Factory(MembersInjector<CookCheckerFactory> membersInjector  ) {
    this.membersInjector = membersInjector;
  }


  @Override
  public CookCheckerFactory get() {
    // Injection runs before the instance is returned, so callers never receive it without its
    // repository.
    return (CookCheckerFactory) MembersInjectors.injectMembers(membersInjector, 
        new CookCheckerFactory());
  }

  public static Factory<CookCheckerFactory> create(MembersInjector<CookCheckerFactory> membersInjector  ) {
    return new CookCheckerFactory_Factory(membersInjector  );
  }
}
