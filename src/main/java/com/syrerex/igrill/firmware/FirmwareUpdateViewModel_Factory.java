/*
 * Dagger factory for FirmwareUpdateViewModel. get builds one with a NotificationSender from the
 * provider, then passes it to the members injector to fill the remaining fields before returning
 * it.
 */
package com.syrerex.igrill.firmware;

import com.syrerex.igrill.services.NotificationSender;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FirmwareUpdateViewModel_Factory implements Factory<FirmwareUpdateViewModel> {
  private final MembersInjector<FirmwareUpdateViewModel> membersInjector;
  private final Provider<NotificationSender> serviceProvider;


  public FirmwareUpdateViewModel_Factory(MembersInjector<FirmwareUpdateViewModel> membersInjector, Provider<NotificationSender> serviceProvider  ) {
    this.membersInjector = membersInjector;
    this.serviceProvider = serviceProvider;
  }


  @Override
  public FirmwareUpdateViewModel get() {
    // Each call creates a new instance. The constructor's subscription to the state subject exists
    // before the injected fields are set.
    return (FirmwareUpdateViewModel) MembersInjectors.injectMembers(membersInjector, 
        new FirmwareUpdateViewModel(serviceProvider.get()  ));
  }

  public static Factory<FirmwareUpdateViewModel> create(MembersInjector<FirmwareUpdateViewModel> membersInjector, Provider<NotificationSender> serviceProvider  ) {
    return new FirmwareUpdateViewModel_Factory(membersInjector, serviceProvider  );
  }
}
