package com.syrerex.igrill.data.history;

import com.syrerex.igrill.chartdata.ChartEntry;
import com.syrerex.igrill.chartdata.TemperatureValue2;
import com.syrerex.igrill.connection.UnitSystem;
import com.syrerex.igrill.devices.Probe;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.MeasurementUnitManager;

import g.f_2;
import g.t.a_2;

import java.util.concurrent.TimeUnit;

public class ConnectionLoader {

  DeviceRepository2 source;
  MeasurementUnitManager settings;

  ConnectionLoader() {
  }

  /**
   * The unit is read once per call, and all three streams keep using it afterwards.
   */
  f_2<ChartEntry> monitor(String deviceId, int probe) {
    final UnitSystem selectedUnit = settings.loadUnit();
    // UNSET converted into that unit. Both entry kinds built with the flag false carry this value.
    final int defaultValue = selectedUnit.convert(TemperatureValue2.UNSET);

    // The timer arguments are 0 and 1000 milliseconds, i.e. one second, in all three streams. Each
    // entry's timestamp is taken from System.currentTimeMillis() when the entry is built.
    final f_2<ChartEntry> temperature = f_2.a(0L, 1000L, TimeUnit.MILLISECONDS)
        .b(a_2.e())
        .a(connectedChecker(deviceId))
        .e(source::getDeviceById)
        .i(igrillDevice -> igrillDevice.getProbe(probe))
        .d(Probe::hasTemperature)
        .i(Probe::getTemperature)
        .i(selectedUnit::convert)
        .i(temperature2 -> ChartEntry.create(System.currentTimeMillis(), deviceId, probe, true,
            temperature2.intValue(), 1000L));

    // Uses connectionChecker, the opposite isDeviceNameKnown condition from the other two streams.
    final f_2<ChartEntry> disconnection = f_2.a(0L, 1000L, TimeUnit.MILLISECONDS)
        .b(a_2.e())
        .a(connectionChecker(deviceId))
        .e(deviceName -> {
          return source.getDeviceById(deviceName).j();
        })
        .d(BooleanPassthrough.INSTANCE)
        .i(connected -> ChartEntry.create(System.currentTimeMillis(), deviceId, probe, false,
            defaultValue, 1000L));

    // Here the value named connected holds hasTemperature's result, and it is negated. This is the
    // complement of the first stream's Probe::hasTemperature check.
    final f_2<ChartEntry> unknownValue = f_2.a(0L, 1000L, TimeUnit.MILLISECONDS)
        .b(a_2.e())
        .a(connectedChecker(deviceId))
        .e(source::getDeviceById)
        .i(d -> d.getProbe(probe))
        .i(Probe::hasTemperature)
        .d(connected -> !connected)
        .i(connected -> ChartEntry.create(System.currentTimeMillis(), deviceId, probe, false,
            defaultValue, 1000L));

    return f_2.a(
        temperature,
        disconnection,
        unknownValue
    );
  }

  // Passes the device id on each tick while the repository does not know the device.
  private f_2.c_2<Long, String> connectionChecker(final String deviceId) {
    return upstream -> upstream.e(tick -> source.isDeviceNameKnown(deviceId)
        .h()
        .e(calc -> !calc ? f_2.f(deviceId) : f_2.w()));
  }

  // Passes the device id on each tick while the repository knows the device.
  private f_2.c_2<Long, String> connectedChecker(final String deviceId) {
    return upstream -> upstream.e(tick -> source.isDeviceNameKnown(deviceId)
        .h()
        .e(calc -> calc ? f_2.f(deviceId) : f_2.w()));
  }

}
