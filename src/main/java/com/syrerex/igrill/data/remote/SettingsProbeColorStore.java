/*
 * Persists each probe's ring color as an integer preference keyed by the device MAC address and
 * probe index. getColor and setColor translate between LedColor and the codes 0 to 3 with matching
 * switches, and both defer work until subscription. The preference store field is set by member
 * injection after construction and is null until then.
 */
package com.syrerex.igrill.data.remote;

import com.syrerex.igrill.connection.LedColor;
import com.syrerex.igrill.devices.PreferenceStore;
import com.syrerex.igrill.devices.Probe;

import rx.Completable;
import rx.Observable;
import rx.Single;

import java.util.concurrent.Callable;

import timber.log.Timber;

public class SettingsProbeColorStore implements ProbeColorStore {

  PreferenceStore settings;

  SettingsProbeColorStore() {
  }

  private String ringColorKey(Probe probe) {
    // E.g. address AA and index 1 give the key AA1RING_COLOR.
    String key = probe.getDevice().getMacAddress() + probe.getIndex() + "RING_COLOR";
    return key;
  }

  @Override
  public Single<LedColor> getColor(Probe probe) {
    // A missing key reads as -1, which the default branch turns into a null color.
    return Single.fromCallable(() -> settings.getInt(ringColorKey(probe), -1)).map(colorNumber -> {

      LedColor color;
      switch (colorNumber) {//NOSONAR
        case 0:
          color = LedColor.RED;
          break;

        case 1:
          color = LedColor.GREEN;
          break;

        case 2:
          color = LedColor.YELLOW;
          break;

        case 3:
          color = LedColor.BLUE;
          break;

        default:
          color = null;
          break;
      }

      return color;
    });
  }

  @Override
  public Completable setColor(Probe probe, final LedColor color) {
    return Observable.fromCallable((Callable<Integer>) () -> {
      final int colorNumber;
      switch (color) {//NOSONAR
        case RED:
          colorNumber = 0;
          break;

        case GREEN:
          colorNumber = 1;
          break;

        case YELLOW:
          colorNumber = 2;
          break;

        case BLUE:
          colorNumber = 3;
          break;

        // A color without a code is logged and stored as -1, which getColor later reads back as
        // null.
        default:
          final String msg = "Unable to write color number for probe color " + color;
          IllegalArgumentException er = new IllegalArgumentException(msg);
          Timber.e(er);
          colorNumber = -1;
          break;
      }
      return colorNumber;
    }).map(colorNumber -> {
      String key = ringColorKey(probe);
      settings.putInt(key, colorNumber);
      // The mapped value is discarded; toCompletable only signals completion or error.
      return null;
    }).toCompletable();
  }
}
