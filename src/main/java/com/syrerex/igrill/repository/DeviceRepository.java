package com.syrerex.igrill.repository;

import com.syrerex.igrill.chartdata.GrillPreset;

import rx.Completable;
import rx.Observable;

import java.util.List;

/**
 * Presets are looked up and removed by preset id, and saved by instance.
 */
public interface DeviceRepository {
    Observable<List<GrillPreset>> listPresets();
    rx.Single<GrillPreset> getPreset(String presetId);
    rx.Single<? extends GrillPreset> savePreset(GrillPreset preset);
    Completable removePreset(String presetId);

}
