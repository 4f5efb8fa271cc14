package com.syrerex.igrill.pages.more.support;

import com.syrerex.igrill.chartdata.ProbeReading;
import com.syrerex.igrill.repository.ProbeConfigRepository;
import com.syrerex.igrill.devices.DeviceModel;
import com.syrerex.igrill.mvp.BasePresenter;

import g.o.b_2;
import g.t.a_2;

import timber.log.Timber;

public class SupportPresenter extends BasePresenter<SupportView> {

  g.i mainScheduler;
  ProbeConfigRepository repository;
  SupportItemsBuilder itemLoader;

  private ProbeReading device;

  SupportPresenter() {
  }

  /**
   * This only works after loadItems has run. Before that, device is null and this throws
   * NullPointerException.
   */
  DeviceModel getConnection() {
    return device.getProbe();
  }

  @Override public void attachView(SupportView view) {
    super.attachView(view);
    repository.getDevices()
        .b(a_2.e())
        .a(mainScheduler)
        .a(getLifecycle().bindToLifecycle())
        .a(getView()::showDevices, (b_2<Throwable>) Timber::a);
  }

  void loadItems(ProbeReading device) {
    // Stored before loading starts, so getConnection matches the rows being shown.
    this.device = device;
    // createSupportItems runs on the calling thread before the chain exists. Only the delivery of
    // its result is scheduled.
    g.j.a(itemLoader.createSupportItems(device))
        .b(a_2.e())
        .a(mainScheduler)
        .a(getLifecycle().bindToLifecycle())
        .a(getView()::showItems, (b_2<Throwable>) Timber::a);
  }
}
