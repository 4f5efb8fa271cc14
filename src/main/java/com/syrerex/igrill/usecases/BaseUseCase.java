/*
 * Base for use cases that do their work on the io scheduler and deliver results on uiScheduler.
 * Every subscription started by execute goes into one shared composite, so a single unsubscribe
 * call cancels them all.
 */
package com.syrerex.igrill.usecases;

import dagger.internal.Preconditions;

import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseUseCase<T, Params> implements ExecutableUseCase<T, Params>
{
  private CompositeSubscription subscriptions = new CompositeSubscription();

  protected Scheduler uiScheduler;

  public void execute(Params paramParams, Subscriber<T> paramSubscriber)
  {
    // uiScheduler has no default. A members injector or a subclass constructor must set it before
    // execute, or this check throws.
    Preconditions.checkNotNull(this.uiScheduler, "_uiScheduler must be of a correct Scheduler instance");
    // The io scheduler is passed as the subscribe scheduler and uiScheduler as the observe
    // scheduler.
    execute(paramParams, paramSubscriber, Schedulers.io(), this.uiScheduler);
  }

  void addSubscription(Subscription subscription)
  {
    Preconditions.checkNotNull(subscription);
    Preconditions.checkNotNull(this.subscriptions);
    this.subscriptions.add(subscription);
  }

  public void unsubscribe()
  {
    if (!this.subscriptions.isUnsubscribed())
    {
      this.subscriptions.unsubscribe();
      // An unsubscribed composite cancels anything later added to it at once, so a fresh one lets
      // the use case be executed again.
      this.subscriptions = new CompositeSubscription();
    }
  }
}
