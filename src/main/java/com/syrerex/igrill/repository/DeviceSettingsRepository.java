/*
 * Gets a probe's LED color from the remote ProbeColorStore and falls back to the
 * DefaultProbeColorStore when the remote value is null; saving writes only to the remote store.
 */
package com.syrerex.igrill.repository;

import com.syrerex.igrill.connection.LedColor;
import com.syrerex.igrill.data.remote.DefaultProbeColorStore;
import com.syrerex.igrill.data.remote.ProbeColorStore;
import com.syrerex.igrill.devices.Probe;

import rx.Completable;
import rx.Single;

public class DeviceSettingsRepository {

    private DefaultProbeColorStore localSource;
    private ProbeColorStore remoteSource;

    public DeviceSettingsRepository(DefaultProbeColorStore localSource, ProbeColorStore remoteSource) {
        this.localSource = localSource;
        this.remoteSource = remoteSource;
    }

    public Single<LedColor> getProbeColor(Probe probe) {

        // A null color switches to the local store's Single, and a non-null color passes through
        // unchanged.
        return remoteSource.getColor(probe)
                .flatMap((color) -> color == null ? localSource.getColor(probe) : Single.just(color));
    }

    public Completable saveProbeColor(
Probe probe, LedColor color) {
        return remoteSource.setColor(probe, color);

    }
}
