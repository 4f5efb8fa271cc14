/*
 * Reads and writes a probe's ring LED color asynchronously; implementations may refuse writes by
 * returning an error.
 */
package com.syrerex.igrill.data.remote;

import com.syrerex.igrill.connection.LedColor;
import com.syrerex.igrill.devices.Probe;

import rx.Completable;
import rx.Single;

public interface ProbeColorStore {

  Single<LedColor> getColor(Probe probe);

  Completable setColor(Probe probe, LedColor color);
}
