/*
 * Dagger members injector for the cook-state presenter. It keeps one provider per dependency, and
 * injectMembers calls each once and writes the result into the presenter's package-private fields.
 * Provider and field names do not line up: the DeviceSettingsRepository provider feeds
 * probeRepository, and the GrillSpecificationPresenter provider feeds cookStateMonitor.
 */
package com.syrerex.igrill.ui.modals.cookstate;

import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.DeviceSettingsRepository;
import com.syrerex.igrill.usecases.GrillSpecificationPresenter;
import com.syrerex.igrill.data.history.DeviceListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CookStatePresenterInjector implements MembersInjector<CookStatePresenter> {
  /**
   * Supplies cookStateRepository, which the presenter uses to look up the device for the probe
   * label and for acknowledgement.
   */
  private final Provider<DeviceRepository2> cookStateRepositoryProvider;

  /**
   * Supplies the presenter's probeRepository field, which the presenter asks for the probe color.
   */
  private final Provider<DeviceSettingsRepository> deviceRepositoryProvider;

  /**
   * Supplies cookStateMonitor, whose results the presenter sends to showStatus.
   */
  private final Provider<GrillSpecificationPresenter> cookStateMonitorProvider;

  /**
   * The DeviceListPresenter supplied here becomes alarmController, which the presenter calls for
   * the gauge's probe state on every poll tick.
   */
  private final Provider<DeviceListPresenter> alarmControllerProvider;

  public CookStatePresenterInjector(
      Provider<DeviceRepository2> cookStateRepositoryProvider,
      Provider<DeviceSettingsRepository> deviceRepositoryProvider,
      Provider<GrillSpecificationPresenter> cookStateMonitorProvider,
      Provider<DeviceListPresenter> alarmControllerProvider) {
    this.cookStateRepositoryProvider = cookStateRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.cookStateMonitorProvider = cookStateMonitorProvider;
    this.alarmControllerProvider = alarmControllerProvider;
  }

  public static MembersInjector<CookStatePresenter> create(
      Provider<DeviceRepository2> cookStateRepositoryProvider,
      Provider<DeviceSettingsRepository> deviceRepositoryProvider,
      Provider<GrillSpecificationPresenter> cookStateMonitorProvider,
      Provider<DeviceListPresenter> alarmControllerProvider) {
    return new CookStatePresenterInjector(
        cookStateRepositoryProvider,
        deviceRepositoryProvider,
        cookStateMonitorProvider,
        alarmControllerProvider);
  }

  @Override
  public void injectMembers(CookStatePresenter instance) {
    // A null presenter fails here with NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cookStateRepository = cookStateRepositoryProvider.get();
    instance.probeRepository = deviceRepositoryProvider.get();
    instance.cookStateMonitor = cookStateMonitorProvider.get();
    instance.alarmController = alarmControllerProvider.get();
  }
}
