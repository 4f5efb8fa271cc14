/*
 * On each trigger, looks up one probe and the first CookSession from a setup stream. It emits the
 * GrillSession that ProbePresenter.observeSetup builds from the two.
 */
package com.syrerex.igrill.data.history;

import com.syrerex.igrill.chartdata.CookSession;
import com.syrerex.igrill.chartdata.DonenessSummary;
import com.syrerex.igrill.mvp.probe.GrillSession;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.usecases.SingleUseCase;

import rx.Observable;
import rx.Scheduler;

public class StatePresenter
    extends SingleUseCase<GrillSession, StatePresenter.StatePresenterInput> {

  DeviceRepository2 source;
  ProbePresenter presenter;

  StatePresenter(Scheduler scheduler) {
    this.uiScheduler = scheduler;
  }

  /**
   * onBackpressureDrop drops triggers that arrive while downstream has requested nothing, rather
   * than queuing them.
   */
  @Override protected Observable<GrillSession> buildSingle(
      StatePresenterInput params) {
    // The value from params.trigger() is ignored. Only params.probe() and params.grillSetup() feed
    // loadState.
    return params.trigger().onBackpressureDrop().flatMap(p -> loadState(params.probe(), params.grillSetup()));
  }

  /**
   * If getDeviceById emits nothing, that trigger yields no session and no error. If setup
   * completes without a value, first() signals an error.
   */
  private Observable<GrillSession> loadState(DonenessSummary request,
      Observable<CookSession> setup) {
    // getDeviceId() selects the device and getProbeIndex() selects the probe.
    return source.getDeviceById(request.getDeviceId())
        .map(d -> d.getProbe(request.getProbeIndex()))
        .flatMap(probe -> setup.first().flatMapSingle(info -> presenter.observeSetup(probe, info)));
  }

  public static abstract class StatePresenterInput {

    /**
     * create wraps the summary, trigger and setup stream in ProbeParams.
     */
    public static StatePresenterInput create(DonenessSummary probe,
        Observable<?> trigger,
        Observable<CookSession> grillSetup) {

      return new ProbeParams(probe, trigger, grillSetup);
    }

    abstract DonenessSummary probe();

    abstract Observable<?> trigger();

    abstract Observable<CookSession> grillSetup();
  }
}
