/*
 * Drives the support screen through its view. Attaching a view loads the supported products on the
 * io scheduler and passes them to showDevices. loadItems builds the rows for one device and passes
 * them to showItems. Both results arrive on mainScheduler, both streams are bound to the presenter
 * lifecycle, and errors are only logged. The three package-private fields must be injected before
 * either method runs.
 */
package com.syrerex.igrill.pages.more.support;

import com.syrerex.igrill.chartdata.ProbeReading;
import com.syrerex.igrill.repository.ProbeConfigRepository;
import com.syrerex.igrill.devices.DeviceModel;
import com.syrerex.igrill.mvp.BasePresenter;

import rx.Scheduler;
import rx.Single;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class SupportPresenter extends BasePresenter<SupportView> {

  Scheduler mainScheduler;
  ProbeConfigRepository repository;
  SupportItemsBuilder itemLoader;

  private ProbeReading device;

  SupportPresenter() {
  }

  /**
   * Throws NullPointerException until loadItems has stored a device.
   */
  DeviceModel getSelectedDeviceModel() {
    return device.getDeviceType();
  }

  @Override public void attachView(SupportView view) {
    super.attachView(view);
    repository.getSupportedProducts()
        .subscribeOn(Schedulers.io())
        .observeOn(mainScheduler)
        .compose(bindToLifecycle().forSingle())
        .subscribe(getView()::showDevices, (Action1<Throwable>) Timber::d);
  }

  void loadItems(ProbeReading device) {
    // Stored before loading starts, so getSelectedDeviceModel matches the rows being shown.
    this.device = device;
    // Single.just evaluates createSupportItems on the calling thread, so only the delivery of the
    // finished list goes through the schedulers below.
    Single.just(itemLoader.createSupportItems(device))
        .subscribeOn(Schedulers.io())
        .observeOn(mainScheduler)
        .compose(bindToLifecycle().forSingle())
        .subscribe(getView()::showItems, (Action1<Throwable>) Timber::d);
  }
}
