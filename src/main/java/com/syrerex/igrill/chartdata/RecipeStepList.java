/*
 * Bundles a list of chart entries with a load-in-progress flag and a float progress value.
 * ProbeHistoryChunk stores all three and answers the getters.
 */
package com.syrerex.igrill.chartdata;

import java.util.List;

public abstract class RecipeStepList {
    /**
     * Passes the entries, load-in-progress flag and load progress through unchanged.
     */
    public static RecipeStepList create(List<ChartEntry> entries,
                                        boolean loadInProgress,
                                        float loadProgress) {
        return new ProbeHistoryChunk(entries, loadInProgress, loadProgress);
    }

    public abstract List<ChartEntry> getEntries();

    public abstract boolean isLoadInProgress();

    public abstract float getLoadProgress();
}
