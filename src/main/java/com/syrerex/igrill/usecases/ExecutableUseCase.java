/*
 * Contract for running a use case with params and a subscriber; implementers subscribe on the
 * first scheduler and observe on the second.
 */
package com.syrerex.igrill.usecases;

import rx.Scheduler;
import rx.Subscriber;

public abstract interface ExecutableUseCase<T, Params>
{
  public abstract void execute(Params paramParams, Subscriber<T> paramm, Scheduler paramscheduler1, Scheduler paramscheduler2);
}
