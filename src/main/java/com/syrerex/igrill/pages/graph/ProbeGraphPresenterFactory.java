/*
 * Builds a ProbeGraphPresenter with its no-argument constructor and fills its fields through the
 * given members injector. Each call to get returns a new presenter.
 */
package com.syrerex.igrill.pages.graph;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProbeGraphPresenterFactory implements Factory<ProbeGraphPresenter> {
  private final MembersInjector<ProbeGraphPresenter> membersInjector;

  public ProbeGraphPresenterFactory(MembersInjector<ProbeGraphPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ProbeGraphPresenter get() {
    ProbeGraphPresenter presenter = new ProbeGraphPresenter();
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static Factory<ProbeGraphPresenter> create(
      MembersInjector<ProbeGraphPresenter> membersInjector) {
    return new ProbeGraphPresenterFactory(membersInjector);
  }
}
