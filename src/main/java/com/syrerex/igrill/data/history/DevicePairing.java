/*
 * Emits the temperature thresholds for one probe, one at a time. It finds the device and probe,
 * loads the probe's cook session by MAC address and index, and asks ProbePresenter.probeStateFor
 * for a state. It then drops null states and expands each remaining state through
 * ThresholdMapper.toThresholds.
 */
package com.syrerex.igrill.data.history;

import com.syrerex.igrill.chartdata.DonenessSummary;
import com.syrerex.igrill.chartdata.TemperatureThreshold;
import com.syrerex.igrill.repository.CookSessionDataSource;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.usecases.SingleUseCase;
import com.syrerex.igrill.utils.ThresholdMapper;

import rx.Observable;
import rx.Scheduler;

public class DevicePairing extends SingleUseCase<TemperatureThreshold, DonenessSummary> {

  CookSessionDataSource connector;
  DeviceRepository2 source;
  ProbePresenter presenter;

  DevicePairing(Scheduler scheduler) {
    this.uiScheduler = scheduler;
  }

  @Override protected Observable<TemperatureThreshold> buildSingle(DonenessSummary params) {

    return source.getDeviceById(params.getDeviceId())
        .map(d -> d.getProbe(params.getProbeIndex()))
        .flatMapSingle(probe -> connector.getSession(probe.getDevice().getMacAddress(),

            probe.getIndex()).flatMap(current -> {

              // A null result from probeStateFor is allowed and filtered out below, so that
              // session produces no thresholds.
              return presenter.probeStateFor(probe, current);

            }))
        .filter(r -> r != null)
        .map(ThresholdMapper::toThresholds)
        .flatMap(Observable::from);
  }
}
