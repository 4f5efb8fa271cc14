/*
 * Base for use cases whose work is a Single. execute subscribes it on the first scheduler,
 * delivers on the second and records the subscription so BaseUseCase.unsubscribe can cancel it.
 */
package com.syrerex.igrill.usecases;

import dagger.internal.Preconditions;

import rx.Scheduler;
import rx.Single;
import rx.Subscriber;

public abstract class ObservableUseCase<T, Params> extends BaseUseCase<T, Params>
{
  protected abstract Single<T> buildObservable(Params paramParams);

  @Override
  public void execute(Params paramParams, Subscriber<T> paramSubscriber, Scheduler paramscheduler1, Scheduler paramscheduler2)
  {
    // A null subscriber is rejected before buildObservable runs.
    Preconditions.checkNotNull(paramSubscriber);
    addSubscription(buildObservable(paramParams).subscribeOn(paramscheduler1).observeOn(paramscheduler2).subscribe(paramSubscriber));
  }
}
