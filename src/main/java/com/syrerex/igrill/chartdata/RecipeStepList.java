package com.syrerex.igrill.chartdata;

import java.util.List;

/**
 * Factory-based type; the only concrete form built here is ProbeHistoryChunk.
 */
public abstract class RecipeStepList {
    /**
     * Passes the entries, unit flag and minimum raw temperature through unchanged.
     */
    public static RecipeStepList create(List<ChartEntry> probeHistoryEntries,
                                        boolean celsius,
                                        float minRawTemp) {
        return new ProbeHistoryChunk(probeHistoryEntries, celsius, minRawTemp);
    }

    public abstract List<ChartEntry> getSteps();

    public abstract boolean isEnabled();

    public abstract float getScale();
}
