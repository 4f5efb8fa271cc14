/*
 * Builds a fresh GrillEditPresenter on every get() through its package-private no-argument
 * constructor, then fills its fields with the given members injector before returning it.
 */
package com.syrerex.igrill.pages.grillsetup;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GrillEditPresenterFactory implements Factory<GrillEditPresenter> {
  private final MembersInjector<GrillEditPresenter> membersInjector;

  public GrillEditPresenterFactory(MembersInjector<GrillEditPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public GrillEditPresenter get() {
    // No presenter is reused; two get() calls yield two instances.
    return MembersInjectors.injectMembers(membersInjector, new GrillEditPresenter());
  }

  public static Factory<GrillEditPresenter> create(
      MembersInjector<GrillEditPresenter> membersInjector) {
    return new GrillEditPresenterFactory(membersInjector);
  }
}
