package com.syrerex.igrill.usecases;

import dagger.internal.Preconditions;

import g.i;
import g.j;
import g.m;

public abstract class ObservableUseCase<T, Params> extends BaseUseCase<T, Params>
{
  protected abstract j<T> buildObservable(Params paramParams);

  /**
   * Same flow as SingleUseCase. The subscriber must be non-null, and the subscription is kept for
   * unsubscribe.
   */
  @Override
  public void execute(Params paramParams, m<T> paramSubscriber, i paramscheduler1, i paramscheduler2)
  {
    Preconditions.checkNotNull(paramSubscriber);
    addSubscription(buildObservable(paramParams).b(paramscheduler1).a(paramscheduler2).a(paramSubscriber));
  }
}
