/*
 * Builds a once-per-second stream of ChartEntry values for one probe by merging three polling
 * streams. One emits true-flagged entries with the probe's temperature in the selected unit. The
 * other two emit false-flagged entries with the unit's UNSET value: one when the device is not
 * connected and getDeviceById returns nothing, the other when it is connected but the probe has no
 * reading. source and settings must be set before monitor runs.
 */
package com.syrerex.igrill.data.history;

import com.syrerex.igrill.chartdata.ChartEntry;
import com.syrerex.igrill.chartdata.TemperatureValue2;
import com.syrerex.igrill.connection.UnitSystem;
import com.syrerex.igrill.devices.Probe;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.MeasurementUnitManager;

import rx.Observable;
import rx.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ConnectionLoader {

  DeviceRepository2 source;
  MeasurementUnitManager settings;

  ConnectionLoader() {
  }

  Observable<ChartEntry> monitor(String deviceId, int probe) {
    // The unit is read once per call, so a later unit change only reaches streams from a new
    // monitor call.
    final UnitSystem selectedUnit = settings.loadUnit();
    final int defaultValue = selectedUnit.select(TemperatureValue2.UNSET);

    final Observable<ChartEntry> temperature = Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS)
        .subscribeOn(Schedulers.io())
        .compose(connectedChecker(deviceId))
        .flatMap(source::getDeviceById)
        .map(igrillDevice -> igrillDevice.getProbe(probe))
        .filter(Probe::hasTemperature)
        .map(Probe::getTemperature)
        .map(selectedUnit::select)
        .map(temperature2 -> ChartEntry.create(System.currentTimeMillis(), deviceId, probe, true,
            temperature2.intValue(), 1000L));

    // Uses connectionChecker, the opposite isDeviceConnected condition from the other two streams.
    final Observable<ChartEntry> disconnection = Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS)
        .subscribeOn(Schedulers.io())
        .compose(connectionChecker(deviceId))
        .flatMap(deviceName -> {
          // isEmpty emits true only when no device comes back, and BooleanPassthrough drops false,
          // so a device that is listed but not connected yields no entry.
          return source.getDeviceById(deviceName).isEmpty();
        })
        .filter(BooleanPassthrough.INSTANCE)
        .map(connected -> ChartEntry.create(System.currentTimeMillis(), deviceId, probe, false,
            defaultValue, 1000L));

    final Observable<ChartEntry> unknownValue = Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS)
        .subscribeOn(Schedulers.io())
        .compose(connectedChecker(deviceId))
        .flatMap(source::getDeviceById)
        .map(d -> d.getProbe(probe))
        .map(Probe::hasTemperature)
        .filter(connected -> !connected)
        .map(connected -> ChartEntry.create(System.currentTimeMillis(), deviceId, probe, false,
            defaultValue, 1000L));

    // An error in any stream ends the merge. A connected probe with a reading feeds only the
    // temperature stream, because unknownValue keeps only probes without one.
    return Observable.merge(
        temperature,
        disconnection,
        unknownValue
    );
  }

  // Passes the device id on each tick while the repository does not know the device.
  private Observable.Transformer<Long, String> connectionChecker(final String deviceId) {
    // If isDeviceConnected completes with no value, first() signals an error.
    return upstream -> upstream.flatMap(tick -> source.isDeviceConnected(deviceId)
        .first()
        .flatMap(calc -> !calc ? Observable.just(deviceId) : Observable.empty()));
  }

  // Passes the device id on each tick while the repository knows the device.
  private Observable.Transformer<Long, String> connectedChecker(final String deviceId) {
    return upstream -> upstream.flatMap(tick -> source.isDeviceConnected(deviceId)
        .first()
        .flatMap(calc -> calc ? Observable.just(deviceId) : Observable.empty()));
  }

}
