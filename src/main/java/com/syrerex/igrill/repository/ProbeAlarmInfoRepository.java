package com.syrerex.igrill.repository;

import com.syrerex.igrill.chartdata.DonenessSummary;
import com.syrerex.igrill.chartdata.ProbeThreshold;
import com.syrerex.igrill.mvp.probe.ProbeState;
import com.syrerex.igrill.utils.RxTransformers;

import g.f_2;
import g.v.b_2;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the latest threshold per probe key and publishes each update to subscribers.
 */
public class ProbeAlarmInfoRepository {

    private Map<DonenessSummary, ProbeThreshold> alarmsByKey;

    private b_2<ProbeThreshold> alarmSubject;

    ProbeAlarmInfoRepository() {
        alarmsByKey = new HashMap<>();
        alarmSubject = b_2.z();
    }

    public void updateAlarm(String name, int index, ProbeState state) {
        storeAlarm(createAlarm(name, index, state));
    }

    private void storeAlarm(ProbeThreshold item) {
        // put replaces any earlier threshold for the same key. The map is written before emitting,
        // so a subscriber reading getAlarms already sees the new value.
        alarmsByKey.put(item.getProbe(), item);
        alarmSubject.a(item);
    }

    private ProbeThreshold createAlarm(String name, int index, ProbeState state) {
        DonenessSummary key = DonenessSummary.create(name, index);
        // A null state stores a threshold with both bounds null.
        if (state == null)
            return ProbeThreshold.create(key, null, null);

        if (state instanceof ProbeState.CookingState) {
            // Only the upper bound is set, to the target temperature. The lower bound stays null.
            return ProbeThreshold.create(key, null, ((ProbeState.CookingState) state).targetTemperature());
        }
        if (state instanceof ProbeState.TemperatureRangeState) {
            ProbeState.TemperatureRangeState rangeState = (ProbeState.TemperatureRangeState) state;
            return ProbeThreshold.create(key, rangeState.lowTemperature(), rangeState.highTemperature());
        }
        // Any other state type throws here and propagates out of updateAlarm.
        throw new IllegalArgumentException("cannot make threshold for " + state);
    }

    public Collection<ProbeThreshold> getAlarms() {
        return alarmsByKey.values();
    }

    public f_2<ProbeThreshold> observeAlarms() {
        // getAlarms() is evaluated when observeAlarms is called and returns the HashMap's live
        // values view.
        return f_2.a(f_2.a(getAlarms()), alarmSubject)
                .a(RxTransformers.logSingle("ProbeAlarmInfoRepository: update PAI: %s"));
    }
}
