/*
 * Saves a probe's grill setup to the cook-session store, refreshes that probe's alarm info, and
 * emits the original setup request once both steps finish. buildObservable first picks one of
 * three CookSessionDataSource update calls, depending on which temperature specification the
 * request carries. It then chains loadDevice, which looks up the device and probe, reads the
 * probe's session, turns it into a ProbeState through the ProbePresenter and writes that state to
 * the alarm repository. The four collaborators are package-private fields filled by field
 * injection after the no-argument constructor, so they are null until injection has run.
 */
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

import com.syrerex.igrill.mvp.probe.ProbeState;

import rx.Completable;
import rx.Single;
import rx.functions.Func1;

public class DeviceSetupTask extends ObservableUseCase<UpdateGrillSetup, UpdateGrillSetup> {

    /**
     * Set by field injection. Each one is dereferenced while the task is built or run, so using
     * the task before injection throws NullPointerException.
     */
    ProbePresenter viewModelProvider;
    CookSessionDataSource dataSource;
    ProbeAlarmInfoRepository repository;
    DeviceRepository2 deviceGateway;

    DeviceSetupTask() {}

    @Override
    protected Single<UpdateGrillSetup> buildObservable(UpdateGrillSetup grillSetup) {
        // buildSetupCall runs while the Single is assembled, not on subscription. An unsupported
        // specification therefore throws straight out of buildObservable instead of arriving as an
        // error of the Single.
        final Completable setupCall = buildSetupCall(grillSetup);
        // andThen subscribes to the alarm refresh only after the session update completes.
        // toSingle then emits the very UpdateGrillSetup object that came in, but only after the
        // refresh's device stream has completed.
        return setupCall.andThen(loadDevice(grillSetup.getDeviceId(), grillSetup.getProbeIndex()))
                .toSingle(new GrillSetupResultCallable(grillSetup));
    }

    private Completable buildSetupCall(UpdateGrillSetup g) {
        final GrillSpecification grillSpecification = g.getGrillSpecification();

        // A null GrillSpecification makes this call throw NullPointerException.
        final NamedTemperature peakTemperatureSpecification = grillSpecification.getGrillPeakTemperatureSpecification();
        // Specifications are checked in a fixed order: peak, then range, then doneness. Only the
        // first non-null one is written, so a request carrying both a peak and a range is stored
        // as a peak session.
        if(peakTemperatureSpecification != null) {
            final TemperatureValue2 temperature = peakTemperatureSpecification.getTemperature();
            String name = peakTemperatureSpecification.getName();

            long sessionId = g.getId();
            long grillSetupId = g.getIdGrillSetup();
            // Only the peak update is given the session type from the specification. All three
            // branches pass getIdGrillSetup and getId in the same positions.
            return dataSource.updatePeakSession(g.getDeviceId(), g.getProbeIndex(), grillSetupId, temperature, g.getGrillSpecification().getGrillSessionType(), name, sessionId);
        } else {
            final TemperatureRange rangeTemperatureSpecification = grillSpecification.getGrillRangeTemperatureSpecification();
            if(rangeTemperatureSpecification != null) {
                final TemperatureValue2 upperTemperature = rangeTemperatureSpecification.getHighTemperature();
                final TemperatureValue2 lowerTemperature = rangeTemperatureSpecification.getLowTemperature();
                String name = rangeTemperatureSpecification.getTitle();

                long sessionId = g.getId();
                long grillSetupId = g.getIdGrillSetup();
                // The low bound is passed before the high bound in this call.
                return dataSource.updateRangeSession(g.getDeviceId(), g.getProbeIndex(), grillSetupId, lowerTemperature, upperTemperature, name, sessionId);
            } else {
                FoodSelection spec = grillSpecification.getGrillDonenessSpecification();
                if (spec != null) {
                    final FoodCategory2 category = spec.getFoodCategory();
                    final FoodSubCategory2 subCategory = spec.getFoodSubCategory();
                    final FoodCategoryInfo doneness = spec.getDoneness();
                    long sessionId = g.getId();

                    long grillSetupId = g.getIdGrillSetup();
                    // Arguments go in the order category, doneness, subcategory, which differs
                    // from the order they are read from the selection above.
                    return dataSource.updateDonenessSession(g.getDeviceId(), g.getProbeIndex(),
                            grillSetupId, category, doneness, subCategory, sessionId);
                } else {
                    // Reached only when none of the three specifications is set.
                    throw new RuntimeException("Unknown Grillsetup specification: " + g.getGrillSpecification());
                }
            }
        }
    }

    // Resolves the probe's current state and stores it as the alarm info for that probe
    private Completable loadDevice(final String deviceId, final int
    probeIndex) {
        // Maps each emitted device to the probe at probeIndex. It reads that probe's session by
        // the device MAC address and the probe's own index, then asks the ProbePresenter for a
        // ProbeState built from probe and session.
        return deviceGateway.getDeviceById(deviceId).map(d -> d.getProbe(probeIndex)).flatMapSingle(probe -> {
            return dataSource.getSession(probe.getDevice().getMacAddress(), probe.getIndex()).flatMap((Func1<CookSession, Single<ProbeState>>) session -> viewModelProvider.probeStateFor(probe, session));
        }).filter(r -> r != null).doOnNext(res -> {
            repository.updateAlarm(deviceId, probeIndex, res);
        }).toCompletable();
    }
}
