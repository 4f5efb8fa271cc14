/*
 * Keeps the latest alarm threshold for each probe, keyed by a DonenessSummary built from a device
 * name and probe index. updateAlarm turns a probe state into a threshold, replaces any stored
 * threshold with an equal key and emits the new one. observeAlarms replays the stored thresholds
 * before live updates.
 */
package com.syrerex.igrill.repository;

import com.syrerex.igrill.chartdata.DonenessSummary;
import com.syrerex.igrill.chartdata.ProbeThreshold;
import com.syrerex.igrill.mvp.probe.ProbeState;
import com.syrerex.igrill.utils.RxTransformers;

import rx.Observable;
import rx.subjects.PublishSubject;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ProbeAlarmInfoRepository {

    private Map<DonenessSummary, ProbeThreshold> alarmsByKey;

    private PublishSubject<ProbeThreshold> alarmSubject;

    ProbeAlarmInfoRepository() {
        alarmsByKey = new HashMap<>();
        alarmSubject = PublishSubject.create();
    }

    public void updateAlarm(String name, int index, ProbeState state) {
        storeAlarm(createAlarm(name, index, state));
    }

    private void storeAlarm(ProbeThreshold item) {
        alarmsByKey.put(item.getProbe(), item);
        alarmSubject.onNext(item);
    }

    private ProbeThreshold createAlarm(String name, int index, ProbeState state) {
        DonenessSummary key = DonenessSummary.create(name, index);
        // A null state yields a threshold whose two bounds are both null.
        if (state == null)
            return ProbeThreshold.create(key, null, null);

        if (state instanceof ProbeState.CookingState) {
            // A cooking state sets only its target temperature, in the position a range's high
            // bound takes.
            return ProbeThreshold.create(key, null, ((ProbeState.CookingState) state).targetTemperature());
        }
        if (state instanceof ProbeState.TemperatureRangeState) {
            ProbeState.TemperatureRangeState rangeState = (ProbeState.TemperatureRangeState) state;
            return ProbeThreshold.create(key, rangeState.lowTemperature(), rangeState.highTemperature());
        }
        // Other state types throw here, before storeAlarm runs, so neither the map nor the subject
        // changes.
        throw new IllegalArgumentException("cannot make threshold for " + state);
    }

    public Collection<ProbeThreshold> getAlarms() {
        // Returns the HashMap's live values view, so later updates show through and iteration
        // order is unspecified.
        return alarmsByKey.values();
    }

    public Observable<ProbeThreshold> observeAlarms() {
        // concat subscribes to the subject only after the stored values have been emitted. Each
        // subscriber therefore sees the current thresholds first, then later changes.
        return Observable.concat(Observable.from(getAlarms()), alarmSubject)
                .compose(RxTransformers
.logSingle("ProbeAlarmInfoRepository: update PAI: %s"));
    }
}
