package com.syrerex.igrill.usecases;

import dagger.internal.Preconditions;

import g.i;
import g.m;
import g.n;
import g.t.a_2;
import g.w.b_2;

public abstract class BaseUseCase<T, Params> implements ExecutableUseCase<T, Params>
{
  private b_2 subscriptions = new b_2();

  protected i uiScheduler;

  /**
   * Throws if uiScheduler was never set, before anything is built.
   */
  public void execute(Params paramParams, m<T> paramSubscriber)
  {
    Preconditions.checkNotNull(this.uiScheduler, "_uiScheduler must be of a correct Scheduler instance");
    execute(paramParams, paramSubscriber, a_2.e(), this.uiScheduler);
  }

  void addSubscription(n subscription)
  {
    Preconditions.checkNotNull(subscription);
    Preconditions.checkNotNull(this.subscriptions);
    this.subscriptions.a(subscription);
  }

  /**
   * Replaces the container after releasing it, so later executions are tracked apart from the
   * released ones.
   */
  public void unsubscribe()
  {
    if (!this.subscriptions.f())
    {
      this.subscriptions.g();
      this.subscriptions = new b_2();
    }
  }
}
