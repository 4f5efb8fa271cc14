/*
 * Fills the three collaborator fields of a ProbeSettingsPresenter, which the presenter reads in
 * attachView and onColorSelected. ProbeSettingsPresenterFactory accepts a MembersInjector of this
 * type and runs it on each new presenter. Every injectMembers call asks each provider again.
 */
package com.syrerex.igrill.pages.probe.settings;

import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.DeviceSettingsRepository;
import com.syrerex.igrill.utils.DeviceNameProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProbeSettingsPresenterInjector implements MembersInjector<ProbeSettingsPresenter> {
  private final Provider<DeviceSettingsRepository> probeManagerProvider;

  private final Provider<DeviceRepository2> deviceManagerProvider;

  private final Provider<DeviceNameProvider> settingsManagerProvider;

  public ProbeSettingsPresenterInjector(Provider<DeviceSettingsRepository> probeManagerProvider,
      Provider<DeviceRepository2> deviceManagerProvider,
      Provider<DeviceNameProvider> settingsManagerProvider) {
    this.probeManagerProvider = probeManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
  }

  public static MembersInjector<ProbeSettingsPresenter> create(
      Provider<DeviceSettingsRepository> probeManagerProvider,
      Provider<DeviceRepository2> deviceManagerProvider,
      Provider<DeviceNameProvider> settingsManagerProvider) {
    return new ProbeSettingsPresenterInjector(probeManagerProvider, deviceManagerProvider, settingsManagerProvider);
  }

  @Override
  public void injectMembers(ProbeSettingsPresenter instance) {
    // Null is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly because they are package-visible. All three must be set
    // before attachView, which uses each of them.
    instance.probeManager = probeManagerProvider.get();
    instance.deviceManager = deviceManagerProvider.get();
    instance.settingsManager = settingsManagerProvider.get();
  }
}
