/*
 * Contract for storing timers addressed by id: creating, reading, editing and listing them, and
 * moving them through start, pause, resume and stop using times supplied by the caller.
 */
package com.syrerex.igrill.repository;

import com.syrerex.igrill.chartdata.Timer;

import rx.Completable;

import java.util.List;

public interface TimerRepository {

    rx.Single<
Timer> createTimer(long durationMillis, String name);

    Completable pauseTimer(long id, long pausedAt);

    Completable resumeTimer(long id, long resumedAt);

    Completable startTimer(long id, long startTime);

    Completable deleteTimer(long id);

    rx.Single<
List<Timer>> getActiveTimers();

    Completable stopTimer(long id);

    rx.Single<
Timer> getTimer(long id);

    Completable updateTimer(long id, long durationMillis, String name);

    rx.Single<
List<Timer>> getAllTimers();

}
