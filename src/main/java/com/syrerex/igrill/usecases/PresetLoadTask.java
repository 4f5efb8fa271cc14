package com.syrerex.igrill.usecases;

import com.syrerex.igrill.chartdata.DonenessSummary;
import com.syrerex.igrill.utils.ProbeRemover;

import g.a_2;
import g.i;

public class PresetLoadTask extends CompletableUseCase<DonenessSummary> {

    ProbeRemover cacheService;

    PresetLoadTask(i uiScheduler) {
        this.uiScheduler = uiScheduler;
    }

    /**
     * Delegates entirely to cacheService.removeProbe, so cacheService must be set before this
     * runs.
     */
    @Override
    protected a_2 buildCompletable(DonenessSummary donenessSummary) {
        return cacheService.removeProbe(donenessSummary);
    }
}
