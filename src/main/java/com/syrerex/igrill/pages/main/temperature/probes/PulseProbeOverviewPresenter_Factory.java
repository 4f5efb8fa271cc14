/*
 * Creates a fresh pulse presenter on each get() and runs the members injector over it before
 * returning it.
 */
package com.syrerex.igrill.pages.main.temperature.probes;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PulseProbeOverviewPresenter_Factory implements Factory<PulseProbeOverviewPresenter> {
  private final MembersInjector<PulseProbeOverviewPresenter> membersInjector;

  public PulseProbeOverviewPresenter_Factory(
      MembersInjector<PulseProbeOverviewPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public PulseProbeOverviewPresenter get() {
    // The injection helper returns the same object, cast back to the pulse type.
    return (PulseProbeOverviewPresenter) MembersInjectors.injectMembers(membersInjector, new PulseProbeOverviewPresenter());
  }

  /**
   * Static entry point that wraps a members injector.
   */
  public static Factory<PulseProbeOverviewPresenter> create(
      MembersInjector<PulseProbeOverviewPresenter> membersInjector) {
    return new PulseProbeOverviewPresenter_Factory(membersInjector);
  }
}
