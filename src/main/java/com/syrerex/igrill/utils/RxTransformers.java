package com.syrerex.igrill.utils;

import android.os.SystemClock;

import rx.Observable;
import rx.Single;
import rx.functions.Func1;

import timber.log.Timber;

/** Reusable Rx transformers */
public class RxTransformers {

    /** times a stream and logs the duration */
    public static <T> Single.Transformer<T, T> timedTransformer(String operationName) {
        // Built once per call, so every stream using the returned transformer shares this one
        // timer and its start time.
        ProcessTimer timer = new ProcessTimer(operationName);
        return source -> source.doOnSubscribe(timer::start).doAfterTerminate(timer::stopAndLog);
    }

    /** logs emitted values and ignores other events */
    public static <T> Single.Transformer<T, T> logOnNext(String format) {
        return o -> o.doOnSuccess(item -> RxTransformers.log(format, item));
    }

    /** times a stream and logs the duration */
    public static <T> Observable.Transformer<T, T> timedSingle(String process) {
        ProcessTimer timer = new ProcessTimer(process);
        return source -> source.doOnSubscribe(timer::start).doOnCompleted(timer::stopAndLog);
    }
    /** logs emitted values and ignores other events */
    public static <T> Observable.Transformer<T, T> logSingle(String format) {
        return single -> single.doOnNext(item -> RxTransformers.log(format, item));
    }
    /** logs emitted values with args and ignores other events */
    public static <T> Single.Transformer<T, T> logOnNextWithArgs(String formatString, Object... args) {
        return observable -> observable.doOnSuccess(value -> RxTransformers.logWithArgs(formatString, value, args));
    }

    /** logs emitted values with args and ignores other events */
    public static <T> Observable.Transformer<T, T> logSingleWithArgs(String formatString, Object... args) {
        return single -> single.doOnNext(value -> RxTransformers.logWithArgs(formatString, value, args));
    }

    /** filters events so that only events of the provided class (or subclass) are passed through */
    public static <T, R extends T> Observable.Transformer<T, R> filterInstanceOf(Class<R> clazz) {
        // The unchecked cast holds only because the class test runs before it.
        return o -> o
                .filter(item -> clazz.isAssignableFrom(item.getClass()))
                .map(item -> (R) item);
    }

    /** logs a value with the given format */
    private static <T> void log(String format, T value) {
        Timber.d(format, value);
    }
    private static <T> void logWithArgs(String formatString, T value, Object[] args) {
            // The emitted value goes first, then the extra args: format "%s in %s", value "x",
            // args {"y"} gives {"x", "y"}.
            Object[] formatValues = new Object[args.length + 1];
            formatValues[0] = value;
            System.arraycopy(args, 0, formatValues, 1, args.length);
            Timber.d(formatString, formatValues);
    }

    /** filters the input data by a condition decided asynchronously */
    public static <T> Observable.Transformer<T, T> filterByPredicate(Func1<T, Single<Boolean>> predicate) {
        // The predicate's Boolean decides each input: true keeps it, false drops it.
        return source -> source
                .flatMap(input -> predicate.call(input).toObservable()
                        .flatMap(result -> result ? Observable.just(input) : Observable.empty()));
    }


    /**
     * Elapsed-time timer: elapsedRealtime is monotonic, so wall-clock changes do not skew the
     * logged duration.
     */
    private static class ProcessTimer {

        private final String processName;
        /**
         * Stays 0 until start() runs.
         */
        private long startTime;

        void start() {
            startTime = SystemClock.elapsedRealtime();
        }
        void stopAndLog() {
            Timber.d("Process \"%s\" completed in %dms", processName, SystemClock.elapsedRealtime() - startTime);
        }

        private ProcessTimer(String processName) {
            this.processName = processName;
        }
    }
}
