/*
 * Creates a fresh presenter on each get() and fills its fields through the given members injector
 * before returning it.
 */
package com.syrerex.igrill.pages.main.temperature.probes;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProbeOverviewPresenter_Factory implements Factory<ProbeOverviewPresenter> {
  private final MembersInjector<ProbeOverviewPresenter> membersInjector;

  public ProbeOverviewPresenter_Factory(MembersInjector<ProbeOverviewPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ProbeOverviewPresenter get() {
    // The cast restores the concrete type returned by the injection helper.
    return (ProbeOverviewPresenter) MembersInjectors.injectMembers(membersInjector, new ProbeOverviewPresenter());
  }

  /**
   * Static entry point that wraps a members injector.
   */
  public static Factory<ProbeOverviewPresenter> create(
      MembersInjector<ProbeOverviewPresenter> membersInjector) {
    return new ProbeOverviewPresenter_Factory(membersInjector);
  }
}
