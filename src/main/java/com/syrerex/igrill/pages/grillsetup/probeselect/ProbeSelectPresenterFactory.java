/*
 * Builds a presenter with its no-argument constructor, then fills its fields through the given
 * MembersInjector before handing it out.
 */
package com.syrerex.igrill.pages.grillsetup.probeselect;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProbeSelectPresenterFactory implements Factory<ProbeSelectPresenter> {
  private final MembersInjector<ProbeSelectPresenter> injector;

  public ProbeSelectPresenterFactory(MembersInjector<ProbeSelectPresenter> injector) {
    this.injector = injector;
  }

  @Override
  public ProbeSelectPresenter get() {
    ProbeSelectPresenter presenter = new ProbeSelectPresenter();
    // The presenter's dependencies are fields, not constructor parameters, so they are set here
    // after construction.
    MembersInjectors.injectMembers(injector, presenter);
    return presenter;
  }

  public static Factory<ProbeSelectPresenter> create(MembersInjector<ProbeSelectPresenter> injector) {
    return new ProbeSelectPresenterFactory(injector);
  }
}
