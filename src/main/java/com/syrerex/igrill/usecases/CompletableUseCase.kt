/*
 * Runs the subclass's Completable on the given schedulers and reports to a Subscriber<Void?>.
 * Completion becomes one null onNext followed by onCompleted, and failure becomes onError. The
 * subscription is handed to addSubscription.
 */
package com.syrerex.igrill.usecases

import dagger.internal.Preconditions
import rx.Completable
import rx.Scheduler
import rx.Subscriber

abstract class CompletableUseCase<Params> : BaseUseCase<Void?, Params>() {

    protected abstract fun buildCompletable(params: Params): Completable

    override fun execute(
        params: Params,
        subscriber: Subscriber<Void?>,
        subscribeOn: Scheduler,
        observeOn: Scheduler
    ) {

        Preconditions.checkNotNull(subscriber)

        val observable = buildCompletable(params)

        addSubscription(observable
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe(
                {
                    // A Completable emits no item, so a null stands in for the single value the
                    // subscriber expects before completion.
                    subscriber.onNext(null)
                    subscriber.onCompleted()
                },
                { e -> subscriber.onError(e) }
            )
        )
    }

}
