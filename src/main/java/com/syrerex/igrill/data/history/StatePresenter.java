package com.syrerex.igrill.data.history;

import com.syrerex.igrill.chartdata.CookSession;
import com.syrerex.igrill.chartdata.DonenessSummary;
import com.syrerex.igrill.mvp.probe.GrillSession;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.usecases.SingleUseCase;

import g.f_2;
import g.i;

public class StatePresenter
    extends SingleUseCase<GrillSession, StatePresenter.StatePresenterInput> {

  DeviceRepository2 source;
  ProbePresenter presenter;

  StatePresenter(i scheduler) {
    this.scheduler = scheduler;
  }

  @Override protected f_2<GrillSession> buildSingle(
      StatePresenterInput params) {
    // The value from params.source() is ignored. Only params.request() and params.device() feed
    // loadState.
    return params.source().k().e(p -> loadState(params.request(), params.device()));
  }

  private f_2<GrillSession> loadState(DonenessSummary request,
      f_2<CookSession> setup) {
    // getName() selects the device and getDonenessLevel() selects the probe.
    return source.getDeviceById(request.getName())
        .i(d -> d.getProbe(request.getDonenessLevel()))
        .e(probe -> setup.h().h(info -> presenter.observeSetup(probe, info)));
  }

  /**
   * The abstract accessors are package-private, so implementations must live in this package.
   * create returns a ProbeParams.
   */
  public static abstract class StatePresenterInput {

    public static StatePresenterInput create(DonenessSummary request,
        f_2<?> source,
        f_2<CookSession> device) {

      return new ProbeParams(request, source, device);
    }

    abstract DonenessSummary request();

    abstract f_2<?> source();

    abstract f_2<CookSession> device();
  }
}
