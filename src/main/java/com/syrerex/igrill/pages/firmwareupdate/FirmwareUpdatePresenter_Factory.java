/*
 * Builds a FirmwareUpdatePresenter with its package-private constructor and runs the members
 * injector on it, so every get returns a new presenter whose fields the injector has filled.
 */
package com.syrerex.igrill.pages.firmwareupdate;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FirmwareUpdatePresenter_Factory implements Factory<FirmwareUpdatePresenter> {
  private final MembersInjector<FirmwareUpdatePresenter> membersInjector;

  public FirmwareUpdatePresenter_Factory(
      MembersInjector<FirmwareUpdatePresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public FirmwareUpdatePresenter get() {
    return (FirmwareUpdatePresenter) MembersInjectors.injectMembers(
        membersInjector, new FirmwareUpdatePresenter());
  }

  public static Factory<FirmwareUpdatePresenter> create(
      MembersInjector<FirmwareUpdatePresenter> membersInjector) {
    return new FirmwareUpdatePresenter_Factory(membersInjector);
  }
}
