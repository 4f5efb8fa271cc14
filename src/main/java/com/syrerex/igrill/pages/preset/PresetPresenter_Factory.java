/*
 * Creates PresetPresenter instances for injection: each get() builds a new presenter with its
 * package-private constructor and fills its fields through the stored members injector before
 * returning it.
 */
package com.syrerex.igrill.pages.preset;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PresetPresenter_Factory implements Factory<PresetPresenter> {
  private final MembersInjector<PresetPresenter> membersInjector;

  public PresetPresenter_Factory(MembersInjector<PresetPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public PresetPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new PresetPresenter());
  }

  public static Factory<PresetPresenter> create(
      MembersInjector<PresetPresenter> membersInjector) {
    return new PresetPresenter_Factory(membersInjector);
  }
}
