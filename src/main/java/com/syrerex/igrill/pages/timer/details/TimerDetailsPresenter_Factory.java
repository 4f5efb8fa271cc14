/*
 * Creates presenters by calling the no-argument constructor and then running the members injector,
 * which supplies the timer repository. Each get call returns a new, fully injected instance.
 */
package com.syrerex.igrill.pages.timer.details;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TimerDetailsPresenter_Factory implements Factory<TimerDetailsPresenter> {
  private final MembersInjector<TimerDetailsPresenter> membersInjector;

  public TimerDetailsPresenter_Factory(MembersInjector<TimerDetailsPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public TimerDetailsPresenter get() {
    TimerDetailsPresenter instance = new TimerDetailsPresenter();
    // Injection runs after construction, so the constructor itself cannot use the injected
    // repository.
    MembersInjectors.injectMembers(membersInjector, instance);
    return instance;
  }

  public static Factory<TimerDetailsPresenter> create(
      MembersInjector<TimerDetailsPresenter> membersInjector) {
    return new TimerDetailsPresenter_Factory(membersInjector);
  }
}
