package com.syrerex.igrill.data.history;

import com.syrerex.igrill.chartdata.CookSession;
import com.syrerex.igrill.mvp.probe.GrillSession;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.usecases.SingleUseCase;

import g.f_2;
import g.i;

import java.util.List;
import java.util.Map;

public class ListPresenter
    extends SingleUseCase<List<GrillSession>, ListPresenter.ListPresenterInput> {

  public DeviceRepository2 source;
  public ProbePresenter presenter;

  public ListPresenter(i scheduler) {
    this.scheduler = scheduler;
  }

  @Override protected f_2<List<GrillSession>> buildSingle(ListPresenterInput params) {
    // The value from params.source() is unused, and params.key() picks the device. Each probe from
    // getDeviceReadings is paired with its own CookSession from the cache.
    return params.source().k()
        .e(d -> source.getDeviceById(params.key()))
        .e(d -> source.getDeviceReadings(d)
            .h(probe -> params.cache()
                .h()
                .v()
                .a(meta -> presenter.observeSetup(probe, deviceFor(meta, probe.getIndex())))
            ).u()
        )
        .l();
  }

  /**
   * Returns null when the map is null or has no entry for the index, so observeSetup can receive a
   * null CookSession. The int index is boxed to an Integer key.
   */
  private CookSession deviceFor(Map<Integer, CookSession> values, int probe) {
    return values != null ? values.get(probe) : null;
  }

  public static abstract class ListPresenterInput {

    public static ListPresenterInput create(String deviceId, f_2<?> source,
        g.v.a_2<Map<Integer, CookSession>> cache) {
      return new DeviceSetupParams(deviceId, source, cache);
    }

    abstract String key();

    abstract g.v.a_2<Map<Integer, CookSession>> cache();

    abstract f_2<?> source();
  }
}
