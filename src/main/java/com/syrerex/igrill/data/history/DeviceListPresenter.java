/*
 * An ObservableUseCase that turns a CookStatus request into a single GrillSession by delegating to
 * the injected DeviceLoader. loader must be set before use.
 */
package com.syrerex.igrill.data.history;

import com.syrerex.igrill.chartdata.CookStatus;
import com.syrerex.igrill.mvp.probe.GrillSession;
import com.syrerex.igrill.usecases.ObservableUseCase;

import rx.Single;

public class DeviceListPresenter
    extends ObservableUseCase<GrillSession, CookStatus> {

  DeviceLoader loader;

  DeviceListPresenter() {
  }

  @Override protected Single<GrillSession> buildObservable(CookStatus request) {
    return loader.load(request);
  }
}
