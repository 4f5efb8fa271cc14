/*
 * A SingleUseCase that, given a DonenessSummary, returns the RecipeStepList stream from
 * loader.getEntries with a second argument of 0. The scheduler passed in becomes uiScheduler.
 */
package com.syrerex.igrill.data.history;

import com.syrerex.igrill.chartdata.DonenessSummary;
import com.syrerex.igrill.chartdata.RecipeStepList;
import com.syrerex.igrill.usecases.SingleUseCase;

import rx.Observable;
import rx.Scheduler;

public class ConnectionPresenter extends SingleUseCase<RecipeStepList, DonenessSummary> {

  ProbeHistoryEntriesProducer loader;

  ConnectionPresenter(Scheduler scheduler) {
    this.uiScheduler = scheduler;
  }

  @Override protected Observable<RecipeStepList> buildSingle(DonenessSummary params) {
    return loader.getEntries(params, 0L);
  }
}
