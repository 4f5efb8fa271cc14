/*
 * Dagger members injector for BootReceiver that fills its timerHelper field from the
 * TimerInteractor provider given to create or the constructor.
 */
package com.syrerex.igrill;

import com.syrerex.igrill.utils.TimerInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BootReceiver_MembersInjector implements MembersInjector<BootReceiver> {
  private final Provider<TimerInteractor> schedulerProvider;

  public BootReceiver_MembersInjector(Provider<TimerInteractor> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<BootReceiver> create(
      Provider<TimerInteractor> schedulerProvider) {
    return new BootReceiver_MembersInjector(schedulerProvider);
  }

  @Override
  public void injectMembers(BootReceiver instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so the provider's own scope decides whether receivers
    // share one instance.
    instance.timerHelper = schedulerProvider.get();
  }
}
