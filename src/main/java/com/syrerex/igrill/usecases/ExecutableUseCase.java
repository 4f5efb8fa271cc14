package com.syrerex.igrill.usecases;

import g.i;
import g.m;

public abstract interface ExecutableUseCase<T, Params>
{
  /**
   * BaseUseCase.execute passes uiScheduler as the last argument.
   */
  public abstract void execute(Params paramParams, m<T> paramm, i paramscheduler1, i paramscheduler2);
}
