/*
 * Sets AddEditTimerPresenter's timerStore from a Dagger provider and rejects a null target.
 */
package com.syrerex.igrill.pages.timer.addedit;

import com.syrerex.igrill.utils.TimerInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditTimerPresenter_MembersInjector
    implements MembersInjector<AddEditTimerPresenter> {
  private final Provider<TimerInteractor> timerStoreProvider;

  public AddEditTimerPresenter_MembersInjector(Provider<TimerInteractor> timerStoreProvider) {
    this.timerStoreProvider = timerStoreProvider;
  }

  public static MembersInjector<AddEditTimerPresenter> create(
      Provider<TimerInteractor> timerStoreProvider) {
    return new AddEditTimerPresenter_MembersInjector(timerStoreProvider);
  }

  @Override
  public void injectMembers(AddEditTimerPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per injected presenter.
    instance.timerStore = timerStoreProvider.get();
  }
}
