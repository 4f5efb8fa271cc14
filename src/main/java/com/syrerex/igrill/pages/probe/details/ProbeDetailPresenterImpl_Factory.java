/*
 * Creates a ProbeDetailPresenterImpl with its no-argument constructor and then applies the members
 * injector, which supplies every dependency as a field. Each get call returns a new presenter.
 */
package com.syrerex.igrill.pages.probe.details;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProbeDetailPresenterImpl_Factory implements Factory<ProbeDetailPresenterImpl> {
  private final MembersInjector<ProbeDetailPresenterImpl> membersInjector;

  public ProbeDetailPresenterImpl_Factory(
      MembersInjector<ProbeDetailPresenterImpl> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ProbeDetailPresenterImpl get() {
    ProbeDetailPresenterImpl presenter = new ProbeDetailPresenterImpl();
    // Until this line runs, all injected fields of the new presenter are still null.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static Factory<ProbeDetailPresenterImpl> create(
      MembersInjector<ProbeDetailPresenterImpl> membersInjector) {
    return new ProbeDetailPresenterImpl_Factory(membersInjector);
  }
}
