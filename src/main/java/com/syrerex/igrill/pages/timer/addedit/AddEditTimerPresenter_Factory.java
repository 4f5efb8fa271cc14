/*
 * Builds an AddEditTimerPresenter through its no-argument constructor and runs the members
 * injector on it before returning it, so timerStore is set. Every get call makes a new presenter.
 */
package com.syrerex.igrill.pages.timer.addedit;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddEditTimerPresenter_Factory implements Factory<AddEditTimerPresenter> {
  private final MembersInjector<AddEditTimerPresenter> membersInjector;

  public AddEditTimerPresenter_Factory(
      MembersInjector<AddEditTimerPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public AddEditTimerPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new AddEditTimerPresenter());
  }

  public static Factory<AddEditTimerPresenter> create(
      MembersInjector<AddEditTimerPresenter> membersInjector) {
    return new AddEditTimerPresenter_Factory(membersInjector);
  }
}
