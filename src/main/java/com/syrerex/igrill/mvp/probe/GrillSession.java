/*
 * Maps a probe's connection flag and grill info to a single GrillState, and has a static factory
 * that passes every probe field on to ProbeViewModelImpl. Subclasses supply the raw values through
 * the abstract getters. getStatus reads only isConnected and getGrillInfo, in a fixed order:
 * disconnected first, then no info, then the concrete ProbeState kind. A combination it cannot map
 * throws IllegalStateException, so a new ProbeState subtype or session type needs its own branch
 * here.
 */
package com.syrerex.igrill.mvp.probe;

import com.syrerex.igrill.chartdata.RecipeStepList;
import com.syrerex.igrill.connection.GrillState;
import com.syrerex.igrill.connection.LedColor;

import rx.Observable;
import rx.Single;

import java.util.concurrent.TimeUnit;

public abstract class GrillSession<G extends ProbeState> {

  /**
   * Three hours in milliseconds, 10,800,000.
   */
  public static final long SESSION_TIMEOUT_MS = TimeUnit.MILLISECONDS.convert(3L, TimeUnit.HOURS);

  public static <G extends ProbeState> GrillSession create(
      String deviceId, int probeIndex,
      boolean isSingleProbe,
      int probeNumber,
      LedColor ledColor,
      int temperature,
      boolean isConnected,
      G grillInfo,
      String measurementUnit,
      Observable<RecipeStepList> history,
      Single<Long> elapsedMillis) {

    return new ProbeViewModelImpl<>(
        deviceId, probeIndex, isSingleProbe, probeNumber, ledColor, temperature, isConnected, grillInfo, measurementUnit, history, elapsedMillis);
  }

  public abstract String getDeviceId();

  public abstract int getProbeIndex();

  public abstract boolean isConnected();

  public abstract int getProbeNumber();

  public abstract LedColor getLedColor();

  public abstract G getGrillInfo();

  public abstract Observable<RecipeStepList> getHistory();

  public abstract Single<Long> getElapsedMillis();

  public abstract int getTemperature();

  public abstract boolean isSingleProbe();

  public abstract String getUnitLabel();

  public GrillState getStatus() {
    // Connection is checked before grill info, so a disconnected probe reports DISCONNECTED even
    // when getGrillInfo would return a value.
    if (!isConnected()) {
      // disconnected
      return GrillState.DISCONNECTED;
    } else {
      G grillInfo = getGrillInfo();
      if (grillInfo == null) {
        // no session - the grill is idle
        return GrillState.IDLE;
      } else if (grillInfo instanceof ProbeState.PeakTemperatureState) {
        // Peak-temperature cooks split by what is measured: CORE and AMBIENT each map to their own
        // state, and any other session type fails fast.
        switch (grillInfo.sessionType()) {
          case CORE:
            return GrillState.GRILLING_BY_CORE_TEMPERATURE;
          case AMBIENT:
            return GrillState.GRILLING_BY_AMBIENT_TEMPERATURE;
          default:
            throw new IllegalStateException("unknown session type: " + grillInfo.sessionType());
        }
      } else if (grillInfo instanceof ProbeState.DonenessState) {
        return GrillState.GRILLING_BY_DONENESS;
      } else if (grillInfo instanceof ProbeState.TemperatureRangeState) {
        return GrillState.GRILLING_BY_RANGE_TEMPERATURE;
      }

      // Reached only for a non-null ProbeState that matches none of the three handled kinds.
      throw new IllegalStateException(
          "unknown probe state: "
              + "connected="
              + isConnected()
              + " "
              + "grillInfo="
              + grillInfo);
    }
  }
}
