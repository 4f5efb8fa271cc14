/*
 * Looks up a device's probe and that probe's stored cook session, then asks
 * ProbePresenter.observeSetup to build a GrillSession from both. source, presenter and pairing are
 * set by injection.
 */
package com.syrerex.igrill.data.history;

import com.syrerex.igrill.chartdata.CookStatus;
import com.syrerex.igrill.devices.Probe;
import com.syrerex.igrill.mvp.probe.GrillSession;
import com.syrerex.igrill.repository.CookSessionDataSource;
import com.syrerex.igrill.repository.DeviceRepository2;

import rx.Single;

class DeviceLoader {

  DeviceRepository2 source;
  ProbePresenter presenter;
  CookSessionDataSource pairing;

  /**
   * request.getDeviceId() selects the device and request.getProbeIndex() selects the probe.
   */
  Single<GrillSession> load(CookStatus request) {
    // toSingle turns an empty device lookup into an error instead of no value. More than one
    // emission is also an error.
    return source.getDeviceById(request.getDeviceId())
        .map(d -> d.getProbe(request.getProbeIndex()))
        .toSingle()
        .flatMap(probe -> this.loadDevice(probe));
  }

  private Single<GrillSession> loadDevice(Probe probe) {
    return pairing.getSession(probe.getDevice().getMacAddress(),
        probe.getIndex()).flatMap(info -> this.presenter.observeSetup(probe, info));
  }
}
