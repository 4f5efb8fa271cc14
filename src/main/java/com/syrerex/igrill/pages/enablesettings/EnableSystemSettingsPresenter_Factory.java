/*
 * Creates presenters for the dependency graph. get builds a presenter with the package-private
 * no-argument constructor, then runs the members injector on it before returning it, so every call
 * yields a new presenter with its fields filled.
 */
package com.syrerex.igrill.pages.enablesettings;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EnableSystemSettingsPresenter_Factory implements Factory<EnableSystemSettingsPresenter> {
  private final MembersInjector<EnableSystemSettingsPresenter> membersInjector;

  public EnableSystemSettingsPresenter_Factory(
      MembersInjector<EnableSystemSettingsPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public EnableSystemSettingsPresenter get() {
    return (EnableSystemSettingsPresenter) MembersInjectors.injectMembers(
        membersInjector, new EnableSystemSettingsPresenter());
  }

  public static Factory<EnableSystemSettingsPresenter> create(
      MembersInjector<EnableSystemSettingsPresenter> membersInjector) {
    return new EnableSystemSettingsPresenter_Factory(membersInjector);
  }
}
