/*
 * Supplies ProbePresenter2 instances. get() constructs one with the no-argument constructor and
 * then passes it to the members injector for field injection before returning it.
 */
package com.syrerex.igrill.pages.probe;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProbePresenter_Factory implements Factory<ProbePresenter2> {
  private final MembersInjector<ProbePresenter2> membersInjector;

  public ProbePresenter_Factory(MembersInjector<ProbePresenter2> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ProbePresenter2 get() {
    return MembersInjectors.injectMembers(membersInjector, new ProbePresenter2());
  }

  public static Factory<ProbePresenter2> create(MembersInjector<ProbePresenter2> membersInjector) {
    return new ProbePresenter_Factory(membersInjector);
  }
}
