/*
 * Converts a ProbeState into the chart thresholds it implies by checking three subtypes in turn: a
 * doneness state or a peak temperature state gives one PEAK threshold, a temperature range gives a
 * low and a high threshold, and any other state is rejected.
 */
package com.syrerex.igrill.utils;

import com.syrerex.igrill.chartdata.TemperatureThreshold;
import com.syrerex.igrill.chartdata.ThresholdType;
import com.syrerex.igrill.mvp.probe.ProbeState;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Maps probe states to thresholds */
public class ThresholdMapper {
    public static List<TemperatureThreshold> toThresholds(ProbeState probeState) {
        if (probeState instanceof ProbeState.DonenessState) {
            ProbeState.DonenessState donenessState = (ProbeState.DonenessState) probeState;
            // The doneness value becomes the threshold label, while the peak state below uses an
            // empty label.
            return Collections.singletonList(new TemperatureThreshold(donenessState.targetTemperature(), donenessState.doneness(), ThresholdType.PEAK));
        }
        else if (probeState instanceof ProbeState.PeakTemperatureState) {
            return Collections.singletonList(new TemperatureThreshold(((ProbeState.PeakTemperatureState) probeState).targetTemperature(), "", ThresholdType.PEAK));
        }
        else if (probeState instanceof ProbeState.TemperatureRangeState) {
            ProbeState.TemperatureRangeState rangeState = (ProbeState.TemperatureRangeState)probeState;
            // The list is ordered low first, then high, and Arrays.asList makes it fixed-size, so
            // callers cannot add to or remove from it.
            return Arrays.asList(new TemperatureThreshold(rangeState.lowTemperature(), "", ThresholdType.RANGE_LOW),
                                 new TemperatureThreshold(rangeState.highTemperature(), "", ThresholdType.RANGE_HIGH));
        }
        else throw new IllegalArgumentException("cannot make threshold for " + probeState);
    }

}
