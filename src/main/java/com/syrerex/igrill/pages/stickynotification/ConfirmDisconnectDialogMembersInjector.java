/*
 * Fills ConfirmDisconnectDialog's two injected fields from providers each time injectMembers runs.
 * A null dialog is rejected with NullPointerException before either provider is asked.
 */
package com.syrerex.igrill.pages.stickynotification;

import com.syrerex.igrill.usecases.DeleteGrillSetupUseCase;
import com.syrerex.igrill.utils.DeviceNameProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmDisconnectDialogMembersInjector implements MembersInjector<ConfirmDisconnectDialog> {
  private final Provider<DeviceNameProvider> preferenceStoreProvider;

  private final Provider<DeleteGrillSetupUseCase> deviceManagerProvider;

  public ConfirmDisconnectDialogMembersInjector(
      Provider<DeviceNameProvider> preferenceStoreProvider, Provider<DeleteGrillSetupUseCase> deviceManagerProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  public static MembersInjector<ConfirmDisconnectDialog> create(
      Provider<DeviceNameProvider> preferenceStoreProvider, Provider<DeleteGrillSetupUseCase> deviceManagerProvider) {
    return new ConfirmDisconnectDialogMembersInjector(preferenceStoreProvider, deviceManagerProvider);
  }

  @Override
  public void injectMembers(ConfirmDisconnectDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The names do not line up: preferenceStoreProvider supplies the DeviceNameProvider stored in
    // deviceNameHelper, and deviceManagerProvider supplies the DeleteGrillSetupUseCase stored in
    // disconnectDeviceUseCase.
    instance.deviceNameHelper = preferenceStoreProvider.get();
    instance.disconnectDeviceUseCase = deviceManagerProvider.get();
  }
}
