/*
 * A Dagger factory that builds a fresh DevicesOverviewPresenter on every get() call and runs the
 * members injector on it before returning it.
 */
package com.syrerex.igrill.pages.main.temperature;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DevicesOverviewPresenter_Factory implements Factory<DevicesOverviewPresenter> {
  private final MembersInjector<DevicesOverviewPresenter> membersInjector;

  public DevicesOverviewPresenter_Factory(MembersInjector<DevicesOverviewPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  } 

  /**
   * MembersInjectors.injectMembers returns the instance it was given, hence the cast back to the
   * presenter type.
   */
  @Override
 public DevicesOverviewPresenter get() {    return (DevicesOverviewPresenter) MembersInjectors.injectMembers(
        membersInjector, new DevicesOverviewPresenter());
  }

  public static Factory<DevicesOverviewPresenter> create(MembersInjector<DevicesOverviewPresenter> membersInjector) {    return new DevicesOverviewPresenter_Factory(membersInjector);
  }
}
