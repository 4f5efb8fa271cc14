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
    // The value from params.source() is unused, and params.key() picks the device. Each probe from
    // getActiveProbes is paired with its own CookSession from the cache.
    return params.source().onBackpressureDrop()
        .flatMap(d -> source.getDeviceById(params.key()))
        .flatMap(d -> source.getActiveProbes(d)
            .flatMapSingle(probe -> params.cache()
                .first()
                .toSingle()
                .flatMap(meta -> presenter.observeSetup(probe, deviceFor(meta, probe.getIndex())))
            ).toList()
        )
        .onBackpressureLatest();
  }

  /**
   * Returns null when the map is null or has no entry for the index, so observeSetup can receive a
   * null CookSession. The int index is boxed to an Integer key.
   */
  private CookSession deviceFor(Map<Integer, CookSession> values, int probe) {
    return values != null ? values.get(probe) : null;
  }

  public static abstract class ListPresenterInput {

    public static ListPresenterInput create(String deviceId, Observable<?> source,
        rx.subjects.BehaviorSubject<Map<Integer, CookSession>> cache) {
      return new DeviceSetupParams(deviceId, source, cache);
    }

    abstract String key();

    abstract rx.subjects.BehaviorSubject<Map<Integer, CookSession>> cache();

    abstract Observable<?> source();
  }
}
