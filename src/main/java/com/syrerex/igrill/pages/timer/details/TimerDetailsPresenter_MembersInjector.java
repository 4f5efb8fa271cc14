/*
 * Supplies the presenter's timer repository from a provider. A null target is rejected, and each
 * call asks the provider again for a value.
 */
package com.syrerex.igrill.pages.timer.details;

import com.syrerex.igrill.utils.TimerInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimerDetailsPresenter_MembersInjector
    implements MembersInjector<TimerDetailsPresenter> {
  private final Provider<TimerInteractor> timerRepositoryProvider;

  public TimerDetailsPresenter_MembersInjector(
      Provider<TimerInteractor> timerRepositoryProvider) {
    this.timerRepositoryProvider = timerRepositoryProvider;
  }

  public static MembersInjector<TimerDetailsPresenter> create(
      Provider<TimerInteractor> timerRepositoryProvider) {
    return new TimerDetailsPresenter_MembersInjector(timerRepositoryProvider);
  }

  @Override
  public void injectMembers(TimerDetailsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter calls this repository for loading, toggling, resetting and observing timers.
    instance.timerRepository = timerRepositoryProvider.get();
  }
}
