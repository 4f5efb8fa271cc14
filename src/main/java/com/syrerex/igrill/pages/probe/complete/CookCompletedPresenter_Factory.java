/*
 * Builds a new CookCompletedPresenter on each get call and runs the members injector on it before
 * returning it.
 */
package com.syrerex.igrill.pages.probe.complete;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CookCompletedPresenter_Factory implements Factory<CookCompletedPresenter> {
  private final MembersInjector<CookCompletedPresenter> membersInjector;

  public CookCompletedPresenter_Factory(
      MembersInjector<CookCompletedPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public CookCompletedPresenter get() {
    // The constructor takes no arguments; every dependency arrives through field injection.
    return MembersInjectors.injectMembers(membersInjector, new CookCompletedPresenter());
  }

  public static Factory<CookCompletedPresenter> create(
      MembersInjector<CookCompletedPresenter> membersInjector) {
    return new CookCompletedPresenter_Factory(membersInjector);
  }
}
