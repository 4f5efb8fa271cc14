/*
 * Looks up the LED color stored for one probe. It finds the device by id, picks the probe by index
 * and returns DeviceSettingsRepository.getProbeColor for it as a single value.
 */
package com.syrerex.igrill.data.history;

import com.syrerex.igrill.chartdata.DonenessSummary;
import com.syrerex.igrill.connection.LedColor;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.DeviceSettingsRepository;
import com.syrerex.igrill.usecases.ObservableUseCase;

import rx.Scheduler;
import rx.Single;

public class DevicePresenter extends ObservableUseCase<LedColor, DonenessSummary> {

  DeviceRepository2 source;
  DeviceSettingsRepository repository;

  DevicePresenter(Scheduler scheduler) {
    this.uiScheduler = scheduler;
  }

  /**
   * params.getDeviceId() selects the device and params.getProbeIndex() selects the probe. The
   * result comes from repository.getProbeColor for that probe.
   */
  @Override protected Single<LedColor> buildObservable(DonenessSummary params) {
    // toSingle comes before the probe is picked, so a missing device becomes an error rather than
    // an empty result.
    return source.getDeviceById(params.getDeviceId())
        .toSingle()
        .map(d -> d.getProbe(params.getProbeIndex()))
        .flatMap(repository::getProbeColor);
  }
}
