package com.syrerex.igrill.data.history;

import com.syrerex.igrill.chartdata.DonenessSummary;
import com.syrerex.igrill.chartdata.RecipeStepList;
import com.syrerex.igrill.usecases.SingleUseCase;

import g.f_2;
import g.i;

public class ConnectionPresenter extends SingleUseCase<RecipeStepList, DonenessSummary> {

  ProbeHistoryEntriesProducer loader;

  ConnectionPresenter(i scheduler) {
    this.scheduler = scheduler;
  }

  @Override protected f_2<RecipeStepList> buildSingle(DonenessSummary params) {
    // The second argument is fixed at 0L on every call. Callers cannot vary it through this use
    // case.
    return loader.getEntries(params, 0L);
  }
}
