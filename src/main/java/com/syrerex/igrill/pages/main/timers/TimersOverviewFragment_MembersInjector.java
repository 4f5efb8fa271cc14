/*
 * Fills the injectable fields of a TimersOverviewFragment from three providers. The
 * AnalyticsTracker provider goes to the base class's injectMessenger, then presenter and
 * repository each take one value from their own provider. The providers are held, not resolved,
 * until injectMembers runs. A null target is rejected with NullPointerException before any field
 * is set.
 */
package com.syrerex.igrill.pages.main.timers;

import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragmentMembersInjector;
import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.utils.TimerInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimersOverviewFragment_MembersInjector implements MembersInjector<TimersOverviewFragment> {
  private final Provider<AnalyticsTracker> androidInjector;
  private final Provider<TimersPresenter> presenterProvider;
  private final Provider<TimerInteractor> repositoryProvider;

  public TimersOverviewFragment_MembersInjector(Provider<AnalyticsTracker> androidInjector, Provider<TimersPresenter> presenterProvider, Provider<TimerInteractor> repositoryProvider) {
    this.androidInjector = androidInjector;
    this.presenterProvider = presenterProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<TimersOverviewFragment> create(Provider<AnalyticsTracker> androidInjector, Provider<TimersPresenter> presenterProvider, Provider<TimerInteractor> repositoryProvider) {
    return new TimersOverviewFragment_MembersInjector(androidInjector, presenterProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(TimersOverviewFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are filled before this class's own fields, in the same order on every
    // call.
    BindingRxDialogFragmentMembersInjector.injectMessenger(instance, androidInjector);
    instance.presenter = presenterProvider.get();
    instance.repository = repositoryProvider.get();
  }
}
