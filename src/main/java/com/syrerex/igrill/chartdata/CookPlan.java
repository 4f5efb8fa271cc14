/*
 * Wraps a list of device snapshots in a parcelable plan that create builds. getTargetSummary
 * narrows the plan to one device and one probe, but only when both lists hold exactly one element.
 */
package com.syrerex.igrill.chartdata;

import android.os.Parcelable;

import java.util.List;

public abstract class CookPlan implements Parcelable {
    public static CookPlan create(List<DeviceSnapshot2> devices) {
        return new ParcelableStepList(devices);
    }

    /*
     * Returns a summary when there is exactly one item with exactly one target, else null.
     */
    public DonenessSummary getTargetSummary() {
        if (getItems().size() != 1) {
            return null;
        }
        DeviceSnapshot2 deviceSnapshot = getItems().get(0);
        if (deviceSnapshot.getProbes().size() != 1) {
            return null;
        }
        StepTarget target = deviceSnapshot.getProbes().get(0);
        // Probe numbers count from one, while summaries take a zero-based index, so probe number 3
        // becomes index 2.
        return DonenessSummary.create(deviceSnapshot.getDeviceId(), target.getProbeNumber() - 1);
    }

    public abstract List<DeviceSnapshot2> getItems();
}
