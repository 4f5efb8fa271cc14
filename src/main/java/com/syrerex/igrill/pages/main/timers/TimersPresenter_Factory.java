/*
 * Supplies TimersPresenter instances. Each get call builds a new presenter through its
 * package-private constructor and runs the members injector on it, so repository is set before the
 * presenter is returned.
 */
package com.syrerex.igrill.pages.main.timers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TimersPresenter_Factory implements Factory<TimersPresenter> {
  private final MembersInjector<TimersPresenter> membersInjector;

  public TimersPresenter_Factory(MembersInjector<TimersPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public TimersPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new TimersPresenter());
  }

  public static Factory<TimersPresenter> create(MembersInjector<TimersPresenter> membersInjector) {
    return new TimersPresenter_Factory(membersInjector);
  }
}
