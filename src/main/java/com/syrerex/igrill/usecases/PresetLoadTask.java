/*
 * Removes the probe described by a DonenessSummary by delegating to ProbeRemover. Completion and
 * errors come straight from removeProbe.
 */
package com.syrerex.igrill.usecases;

import com.syrerex.igrill.chartdata.DonenessSummary;
import com.syrerex.igrill.utils.ProbeRemover;

import rx.Completable;
import rx.Scheduler;

public class PresetLoadTask extends CompletableUseCase<DonenessSummary> {

    ProbeRemover cacheService;

    PresetLoadTask(Scheduler uiScheduler) {
        this.uiScheduler = uiScheduler;
    }

    @Override
    protected Completable buildCompletable(DonenessSummary donenessSummary) {
        return cacheService.removeProbe(donenessSummary);
    }
}
