/*
 * Base for use cases whose work is an Observable. execute subscribes it on the first scheduler,
 * delivers on the second and records the subscription so BaseUseCase.unsubscribe can cancel it.
 * Despite its name, buildSingle may emit any number of items.
 */
package com.syrerex.igrill.usecases;

import dagger.internal.Preconditions;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;

public abstract class SingleUseCase<T, Params> extends BaseUseCase<T, Params>
{
  protected abstract Observable<T> buildSingle(Params paramParams);

  @Override
  public void execute(Params paramParams, Subscriber<T> paramSubscriber, Scheduler paramscheduler1, Scheduler paramscheduler2)
  {
    // A null subscriber is rejected before buildSingle runs.
    Preconditions.checkNotNull(paramSubscriber);
    addSubscription(buildSingle(paramParams).subscribeOn(paramscheduler1).observeOn(paramscheduler2).subscribe(paramSubscriber));
  }
}
