package com.syrerex.igrill.usecases;

import com.syrerex.igrill.chartdata.CookSession;
import com.syrerex.igrill.chartdata.FoodCategory2;
import com.syrerex.igrill.chartdata.FoodCategoryInfo;
import com.syrerex.igrill.chartdata.FoodSelection;
import com.syrerex.igrill.chartdata.FoodSubCategory2;
import com.syrerex.igrill.chartdata.GrillSpecification;
import com.syrerex.igrill.chartdata.NamedTemperature;
import com.syrerex.igrill.chartdata.TemperatureRange;
import com.syrerex.igrill.chartdata.TemperatureValue2;
import com.syrerex.igrill.chartdata.UpdateGrillSetup;
import com.syrerex.igrill.repository.CookSessionDataSource;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.ProbeAlarmInfoRepository;
import com.syrerex.igrill.data.history.ProbePresenter;

import g.a_2;
import g.j;
import g.o.o;

/**
 * Writes a grill setup into the cook session store, refreshes the probe's alarm info, and ends
 * with the original setup request as its result.
 */
public class DeviceSetupTask extends ObservableUseCase<UpdateGrillSetup, UpdateGrillSetup> {

    ProbePresenter viewModelProvider;
    CookSessionDataSource dataSource;
    ProbeAlarmInfoRepository repository;
    DeviceRepository2 deviceGateway;

    DeviceSetupTask() {}

    @Override
    protected j<UpdateGrillSetup> buildObservable(UpdateGrillSetup grillSetup) {
        // The session update is built before the device lookup. The setup object passed in is
        // handed back, not any stored result.
        final a_2 setupCall = buildSetupCall(grillSetup);
        return setupCall.a(loadDevice(grillSetup.getDeviceId(), grillSetup.getProbeIndex()))
                .a(new GrillSetupResultCallable(grillSetup));
    }

    /**
     * Exactly one specification kind is used, checked in the order peak, range, doneness. If
     * several are set, the first non-null one wins; if none is set, a RuntimeException is thrown.
     */
    private a_2 buildSetupCall(UpdateGrillSetup g) {
        final GrillSpecification grillSpecification = g.getGrillSpecification();

        final NamedTemperature peakTemperatureSpecification = grillSpecification.getPeakTemperatureSpecification();
        if(peakTemperatureSpecification != null) {
            final TemperatureValue2 temperature = peakTemperatureSpecification.getTemperature();
            String name = peakTemperatureSpecification.getName();

            // Every branch passes the same session id and grill setup id; only the temperature or
            // food arguments differ.
            long sessionId = g.getId();
            long grillSetupId = g.getIdGrillSetup();
            return dataSource.updatePeakSession(g.getDeviceId(), g.getProbeIndex(), grillSetupId, temperature, g.getGrillSpecification().getGrillSessionType(), name, sessionId);
        } else {
            final TemperatureRange rangeTemperatureSpecification = grillSpecification.getRangeTemperatureSpecification();
            if(rangeTemperatureSpecification != null) {
                final TemperatureValue2 upperTemperature = rangeTemperatureSpecification.getHighTemperature();
                final TemperatureValue2 lowerTemperature = rangeTemperatureSpecification.getLowTemperature();
                String name = rangeTemperatureSpecification.getTitle();

                long sessionId = g.getId();
                long grillSetupId = g.getIdGrillSetup();
                return dataSource.updateRangeSession(g.getDeviceId(), g.getProbeIndex(), grillSetupId, upperTemperature, lowerTemperature, name, sessionId);
            } else {
                FoodSelection spec = grillSpecification.getDonenessSpecification();
                if (spec != null) {
                    final FoodCategory2 category = spec.getFoodCategory();
                    final FoodSubCategory2 subCategory = spec.getFoodSubCategory();
                    final FoodCategoryInfo doneness = spec.getDoneness();
                    long sessionId = g.getId();

                    long grillSetupId = g.getIdGrillSetup();
                    // The argument order here is category, doneness, subCategory, which differs
                    // from the order the values are read above.
                    return dataSource.updateDonenessSession(g.getDeviceId(), g.getProbeIndex(),
                            grillSetupId, category, doneness, subCategory, sessionId);
                } else {
                    throw new RuntimeException("Unknown Grillsetup specification: " + g.getGrillSpecification());
                }
            }
        }
    }

    // Resolves the probe's current state and stores it as the alarm info for that probe
    private a_2 loadDevice(final String deviceId, final int
    probeIndex) {
        // The session is looked up by the device's MAC address and the probe's own index.
        // updateAlarm, by contrast, is keyed by the deviceId and probeIndex arguments.
        return deviceGateway.getDeviceById(deviceId).i(d -> d.getProbe(probeIndex)).h(probe -> {
            return dataSource.getSession(probe.getDevice().getMacAddress(), probe.getIndex()).a((o<CookSession, j>) session -> viewModelProvider.probeStateFor(probe, session));
        }).d(r -> r != null).c(res -> {
            repository.updateAlarm(deviceId, probeIndex, res);
        }).t();
    }
}
