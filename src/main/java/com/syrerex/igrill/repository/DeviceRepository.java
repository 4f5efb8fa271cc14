package com.syrerex.igrill.repository;

import com.syrerex.igrill.chartdata.GrillPreset;

import g.a_2;
import g.f_2;

import java.util.List;

/**
 * Devices are observed by id or by instance, but removed by address.
 */
public interface DeviceRepository {
    f_2<List<GrillPreset>> listDevices();
    g.j<GrillPreset> observeDevice(String deviceId);
    g.j<? extends GrillPreset> observeDeviceState(GrillPreset device);
    a_2 removeDevice(String address);
}
