package com.syrerex.igrill.utils;

import android.os.SystemClock;

import g.f_2;
import g.j;
import g.o.o;

import timber.log.Timber;

/** Reusable Rx transformers */
public class RxTransformers {

    /** times a stream and logs the duration */
    public static <T> j.m<T, T> timedTransformer(String operationName) {
        // Built once per call, so every stream using the returned transformer shares this one
        // timer and its start time.
        ProcessTimer timer = new ProcessTimer(operationName);
        return source -> source.b(timer::start).a(timer::stopAndLog);
    }

    /** logs emitted values and ignores other events */
    public static <T> j.m<T, T> logOnNext(String format) {
        return o -> o.c(item -> RxTransformers.log(format, item));
    }

    /** times a stream and logs the duration */
    public static <T> f_2.c_2<T, T> timedSingle(String process) {
        ProcessTimer timer = new ProcessTimer(process);
        return source -> source.c(timer::start).b(timer::stopAndLog);
    }
    /** logs emitted values and ignores other events */
    public static <T> f_2.c_2<T, T> logSingle(String format) {
        return single -> single.c(item -> RxTransformers.log(format, item));
    }
    /** logs emitted values with args and ignores other events */
    public static <T> j.m<T, T> logOnNextWithArgs(String formatString, Object... args) {
        return observable -> observable.c(value -> RxTransformers.logWithArgs(formatString, value, args));
    }

    /** logs emitted values with args and ignores other events */
    public static <T> f_2.c_2<T, T> logSingleWithArgs(String formatString, Object... args) {
        return single -> single.c(value -> RxTransformers.logWithArgs(formatString, value, args));
    }

    /** filters events so that only events of the provided class (or subclass) are passed through */
    public static <T, R extends T> f_2.c_2<T, R> filterInstanceOf(Class<R> clazz) {
        // The unchecked cast holds only because the class test runs before it.
        return o -> o
                .d(item -> clazz.isAssignableFrom(item.getClass()))
                .i(item -> (R) item);
    }

    /** logs a value with the given format */
    private static <T> void log(String format, T value) {
        Timber.a(format, value);
    }
    private static <T> void logWithArgs(String formatString, T value, Object[] args) {
            // The emitted value goes first, then the extra args: format "%s in %s", value "x",
            // args {"y"} gives {"x", "y"}.
            Object[] formatValues = new Object[args.length + 1];
            formatValues[0] = value;
            System.arraycopy(args, 0, formatValues, 1, args.length);
            Timber.a(formatString, formatValues);
    }

    /** filters the input data by a condition decided asynchronously */
    public static <T> f_2.c_2<T, T> filterByPredicate(o<T, j<Boolean>> predicate) {
        // The predicate's Boolean decides each input: true keeps it, false drops it.
        return source -> source
                .e(input -> predicate.b(input).c()
                        .e(result -> result ? f_2.f(input) : f_2.w()));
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
            Timber.a("Process \"%s\" completed in %dms", processName, SystemClock.elapsedRealtime() - startTime);
        }

        private ProcessTimer(String processName) {
            this.processName = processName;
        }
    }
}
