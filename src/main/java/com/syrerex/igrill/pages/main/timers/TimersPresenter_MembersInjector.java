/*
 * Sets a TimersPresenter's repository field from its provider, taking one value per injectMembers
 * call. A null target throws NullPointerException and nothing is set. The provider is held
 * unresolved until injection, so creating this injector does not yet ask for a repository.
 */
package com.syrerex.igrill.pages.main.timers;

import com.syrerex.igrill.utils.TimerInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimersPresenter_MembersInjector implements MembersInjector<TimersPresenter> {
  private final Provider<TimerInteractor> repositoryProvider;

  public TimersPresenter_MembersInjector(Provider<TimerInteractor> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<TimersPresenter> create(Provider<TimerInteractor> repositoryProvider) {
    return new TimersPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(TimersPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }
}
