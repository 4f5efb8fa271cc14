package com.syrerex.igrill.usecases;

import dagger.internal.Preconditions;

import g.f_2;
import g.i;
import g.m;

public abstract class SingleUseCase<T, Params> extends BaseUseCase<T, Params>
{
  protected abstract f_2<T> buildSingle(Params paramParams);

  /**
   * Only the subscriber is checked for null, so params may be null. The subscription is kept so
   * unsubscribe can release it.
   */
  @Override
  public void execute(Params paramParams, m<T> paramSubscriber, i paramscheduler1, i paramscheduler2)
  {
    Preconditions.checkNotNull(paramSubscriber);
    addSubscription(buildSingle(paramParams).b(paramscheduler1).a(paramscheduler2).a(paramSubscriber));
  }
}
