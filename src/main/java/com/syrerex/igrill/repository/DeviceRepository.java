package com.syrerex.igrill.repository;

import com.syrerex.igrill.chartdata.GrillPreset;

import rx.Completable;
import rx.Observable;

import java.util.List;

/**
 * Devices are observed by id or by instance, but removed by address.
 */
public interface DeviceRepository {
    Observable<List<GrillPreset>> listDevices();
    rx.Single<GrillPreset> observeDevice(String deviceId);
    rx.Single<? extends GrillPreset> observeDeviceState(GrillPreset device);
    Completable removeDevice(String address);

}
