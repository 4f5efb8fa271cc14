/*
 * Completes a TemperatureHistoryExporter after construction by handing an RxJava Scheduler
 * provider to BaseMembersInjector.injectScheduler. Its type matches the injector that
 * SessionDetailsPresenterFactory takes.
 */
package com.syrerex.igrill.pages.more.myweber.grillsessiondetails;

import com.syrerex.igrill.usecases.BaseMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionDetailsPresenter_MembersInjector
  implements MembersInjector<TemperatureHistoryExporter>
{
  private final Provider<rx.Scheduler> infoProvider;
  
  public SessionDetailsPresenter_MembersInjector(Provider<rx.Scheduler> paramProvider)
  {
    infoProvider = paramProvider;
  }
  
  @Override
  public void injectMembers(TemperatureHistoryExporter paramInstance)
  {
    if (paramInstance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, not a Scheduler value, so injectScheduler decides when
    // get() is called.
    BaseMembersInjector.injectScheduler(paramInstance, infoProvider);
  }
  
  public static MembersInjector<TemperatureHistoryExporter> create(Provider<rx.Scheduler> provider)
  {
    return new SessionDetailsPresenter_MembersInjector(provider);
  }
}
