/*
 * Dagger factory that creates a FirmwareUpdateCheck with its no-argument constructor, then runs
 * the members injector on it. FirmwareUpdateCheckMembersInjector is the injector shown for this
 * type, and it sets all six fields.
 */
package com.syrerex.igrill.usecases;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InjectedFirmwareUpdateCheckFactory
  implements Factory<FirmwareUpdateCheck>
{
  private final MembersInjector<FirmwareUpdateCheck> injector;

  public InjectedFirmwareUpdateCheckFactory(MembersInjector<FirmwareUpdateCheck> paramMembersInjector)
  {
    this.injector = paramMembersInjector;
  }

  public static Factory<FirmwareUpdateCheck> create(MembersInjector<FirmwareUpdateCheck> paramMembersInjector)
  {
    return new InjectedFirmwareUpdateCheckFactory(paramMembersInjector);
  }

  @Override
  public FirmwareUpdateCheck get()
  {
    // Each get call yields a new instance.
    return ((FirmwareUpdateCheck)MembersInjectors.injectMembers(this.injector, new FirmwareUpdateCheck()));
  }
}
