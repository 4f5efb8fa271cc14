/*
 * Dagger factory: each get() creates a new GrillSetupPresenter with its package-private
 * no-argument constructor and fills its @Inject fields through the members injector. create wraps
 * a given injector in a new factory.
 */
package com.syrerex.igrill.pages.grillsetup;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GrillSetupPresenter_Factory implements Factory<GrillSetupPresenter> {
  private final MembersInjector<GrillSetupPresenter> membersInjector;

  public GrillSetupPresenter_Factory(MembersInjector<GrillSetupPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public GrillSetupPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new GrillSetupPresenter());
  }

  public static Factory<GrillSetupPresenter> create(
      MembersInjector<GrillSetupPresenter> membersInjector) {
    return new GrillSetupPresenter_Factory(membersInjector);
  }
}
