/*
 * Read-only probe color store that picks a default LED color from the probe's index. It uses a
 * five-entry table for Weber-branded devices and a two-entry table otherwise; writes always fail.
 */
package com.syrerex.igrill.data.remote;

import com.syrerex.igrill.connection.LedColor;
import com.syrerex.igrill.devices.Probe;

import rx.Completable;
import rx.Single;

public class DefaultProbeColorStore implements ProbeColorStore {

  // Default ring color for each probe index
  private static final LedColor[] colorsBySlot = {
      LedColor.RED,
      LedColor.YELLOW,
      LedColor.GREEN,
      LedColor.BLUE,
      LedColor.BLUE,
  };

  private static final LedColor[] fallbackColors = {
      LedColor.GREEN,
      LedColor.BLUE,
  };

  DefaultProbeColorStore() {
  }

  @Override
  public Single<LedColor> getColor(Probe probe) {

    LedColor[] trueColorsBySlot = probe.getDevice().getConfig().isBrandWeber()
        ? colorsBySlot : fallbackColors;
    // The index is used directly as the array position, e.g. index 2 gives GREEN on a Weber
    // device; the fallback table covers only indexes 0 and 1.
    LedColor value = trueColorsBySlot[probe.getIndex()];
    return Single.just(value);
  }

  @Override
  public Completable setColor(Probe probe, LedColor color) {
    UnsupportedOperationException er = new UnsupportedOperationException(
        "cannot write on default store");
    return Completable.error(er);
  }
}
