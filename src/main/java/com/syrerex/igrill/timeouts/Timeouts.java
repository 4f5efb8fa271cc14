/*
 * Shared durations in milliseconds: 10,000, 30,000, 600,000 and 86,400,000, plus the probe
 * interval.
 */
package com.syrerex.igrill.timeouts;

import java.util.concurrent.TimeUnit;

public class Timeouts {
    public static final long tenSeconds = toMillis(10, TimeUnit.SECONDS);
    /**
     * Relies on tenSeconds being initialized first, because static fields initialize in textual
     * order.
     */
    public static final long thirtySeconds = 3 * tenSeconds;
    public static final long tenMinutes = toMillis(10, TimeUnit.MINUTES);
    public static final long oneDay = toMillis(1, TimeUnit.DAYS);
    /**
     * Span one probe history row covers per reading; ProbeHistoryRepository works with 1,000.
     */
    public static final long PROBE_INTERVAL_MS = toMillis(1, TimeUnit.SECONDS);


    private static long toMillis(int duration, TimeUnit timeUnit) {
        return TimeUnit.MILLISECONDS.convert(duration, timeUnit);
    }
}
