/*
 * RxJava 1 helpers for logging errors, timing Singles and reshaping Observable streams. The stream
 * helpers delegate to stateless function objects, namely a two-item sliding buffer, its size check
 * and FilterSingleMapper, so each call reuses the same instances.
 */
package com.syrerex.igrill.utils

import android.os.SystemClock
import rx.Completable
import rx.Observable
import rx.Single
import rx.functions.Action0
import rx.functions.Action1
import rx.functions.Func1
import rx.functions.Func2
import timber.log.Timber
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong

/**
 * JvmOverloads lets Java callers pass zero, one or both arguments. Cancellation never reaches
 * onError: it logs the tag at info level, or nothing when the tag is null. Other errors go to
 * onError if given, otherwise to Timber at debug level.
 */
@JvmOverloads
fun createErrorLogger(tag: String? = null, onError: Action1<Throwable>? = null): Action1<Throwable> {
    return Action1 { e ->
        if(e is CancellationException) {
            if (tag != null) {
                Timber.i(tag)
            }
        } else if(onError != null) {
            onError.call(e)
        } else {
            Timber.d(e)
        }
    }
}

fun <T> elapsedTimeOperator(elapsedAction: Action1<Long>): Single.Transformer<T, T> {
    // One AtomicLong is created per transformer and shared by every Single it is applied to, so
    // each subscription overwrites the stored start time.
    val startTime = AtomicLong()

    return Single.Transformer { o ->
        o.doOnSubscribe(Action0 {
            startTime.set(SystemClock.elapsedRealtime())
        }).doOnSuccess(Action1 {
            // For example, subscribing at 1000 ms and succeeding at 1350 ms of elapsedRealtime
            // gives 350. Errors report nothing.
            val elapsed = SystemClock.elapsedRealtime() - startTime.get()
            elapsedAction.call(elapsed)
        })
    }
}

/**
 * For items a, b, c the scan emits the seed [] and then [a], [a, b], [b, c]. The filter drops the
 * first two, so pairingFunction receives (a, b) and then (b, c). A stream with fewer than two
 * items emits nothing.
 */
fun <T, R> Observable<T>.pairWithPrevious(pairingFunction: (T, T) -> R): Observable<R> {
    // The unchecked cast lets the single untyped accumulator serve any T.
    return scan(emptyList<T>(), BufferAccumulator as Func2<List<T>, T, List<T>>)
            .filter(SizeTwoPredicate)
            .map(Func1<List<T>, R> { multiple ->
                val t1 = multiple[0]
                val t2 = multiple[1]
                pairingFunction(t1, t2)
            })
}

// Keeps at most the previous and the newest item.
private object BufferAccumulator : Func2<List<Any?>, Any?, List<Any?>> {
    /**
     * last() of the previous list is the prior newest item, so after the second item every list is
     * exactly [previous, newest].
     */
    override fun call(accumulated: List<Any?>, newValue: Any?): List<Any?> {
        return if (accumulated.isEmpty()) listOf(newValue) else listOf(accumulated.last(), newValue)
    }
}

/**
 * Passes only full pairs, so the empty seed and the first one-item list are rejected.
 */
private object SizeTwoPredicate : Func1<List<Any?>, Boolean> {
    override fun call(list: List<Any?>): Boolean {
        return list.size == 2
    }
}


/**
 * Each item waits for its own predicate Single. flatMap runs these concurrently, so output follows
 * the order in which predicates finish, not input order, and a predicate error ends the stream.
 */
fun <T> Observable<T>.filterSingle(predicate: (T) -> Single<Boolean>): Observable<T> {
    return flatMap(Func1 { value: T ->
        predicate(value).toObservable().flatMap(FilterSingleMapper<T, Observable<T>>(value))
    })
}

/**
 * Re-emits each item only after its Completable completes. Items can reorder just as with flatMap,
 * and any Completable error terminates the result.
 */
fun <T> Observable<T>.flatMapCompletableEach(func: (T) -> Completable): Observable<T>
        = flatMap(Func1{ elem: T -> func(elem).andThen(Observable.just<T>(elem)) })
