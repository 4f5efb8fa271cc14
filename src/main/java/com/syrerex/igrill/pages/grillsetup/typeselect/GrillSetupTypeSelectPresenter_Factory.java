/*
 * Builds a new GrillSetupTypeSelectPresenter on every get, using the no-argument constructor, and
 * then runs the members injector on it.
 */
package com.syrerex.igrill.pages.grillsetup.typeselect;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GrillSetupTypeSelectPresenter_Factory implements Factory<GrillSetupTypeSelectPresenter> {
  private final MembersInjector<GrillSetupTypeSelectPresenter> membersInjector;

  public GrillSetupTypeSelectPresenter_Factory(
      MembersInjector<GrillSetupTypeSelectPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public GrillSetupTypeSelectPresenter get() {
    GrillSetupTypeSelectPresenter presenter = new GrillSetupTypeSelectPresenter();
    // Field injection follows construction, so injected fields are still unset while the
    // constructor runs.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  /**
   * Static counterpart of the constructor.
   */
  public static Factory<GrillSetupTypeSelectPresenter> create(
      MembersInjector<GrillSetupTypeSelectPresenter> membersInjector) {
    return new GrillSetupTypeSelectPresenter_Factory(membersInjector);
  }
}
