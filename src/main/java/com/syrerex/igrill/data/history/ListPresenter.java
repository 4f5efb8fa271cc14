/*
 * Builds, on each trigger, a list with one GrillSession per active probe of a device. Each probe
 * is paired with the CookSession that the current setup map holds for its index, and both go to
 * ProbePresenter.observeSetup. A list is emitted only after getActiveProbes completes.
 */
package com.syrerex.igrill.data.history;

import com.syrerex.igrill.chartdata.CookSession;
import com.syrerex.igrill.mvp.probe.GrillSession;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.usecases.SingleUseCase;

import rx.Observable;
import rx.Scheduler;

import java.util.List;
import java.util.Map;

public class ListPresenter
    extends SingleUseCase<List<GrillSession>, ListPresenter.ListPresenterInput> {

  public DeviceRepository2 source;
  public ProbePresenter presenter;

  public ListPresenter(Scheduler scheduler) {
    this.uiScheduler = scheduler;
  }

  @Override protected Observable<List<GrillSession>> buildSingle(ListPresenterInput params) {
    // The value from params.trigger() is unused, and params.deviceId() picks the device. Each probe from
    // getActiveProbes is paired with its own CookSession from the cache.
    return params.trigger().onBackpressureDrop()
        .flatMap(d -> source.getDeviceById(params.deviceId()))
        .flatMap(d -> source.getActiveProbes(d)
            .flatMapSingle(probe -> params.grillSetups()
                .first()
                .toSingle()
                .flatMap(meta -> presenter.observeSetup(probe, deviceFor(meta, probe.getIndex())))
            ).toList()
        )
        .onBackpressureLatest();
  }

  /**
   * Returns null when the map is null or has no entry for the probe, so that probe still gets
   * observeSetup(probe, null). With map {0: A, 2: C} and active probes 0 and 1, probe 0 gets A and
   * probe 1 gets null.
   */
  private CookSession deviceFor(Map<Integer, CookSession> values, int probe) {
    return values != null ? values.get(probe) : null;
  }

  public static abstract class ListPresenterInput {

    /**
     * create returns a DeviceSetupParams holding the three inputs.
     */
    public static ListPresenterInput create(String deviceId, Observable<?> trigger,
        rx.subjects.BehaviorSubject<Map<Integer, CookSession>> grillSetups) {
      return new DeviceSetupParams(deviceId, trigger, grillSetups);
    }

    abstract String deviceId();

    abstract rx.subjects.BehaviorSubject<Map<Integer, CookSession>> grillSetups();

    abstract Observable<?> trigger();
  }
}
