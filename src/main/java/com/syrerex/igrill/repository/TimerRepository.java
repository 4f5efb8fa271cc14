package com.syrerex.igrill.repository;

import com.syrerex.igrill.chartdata.Timer;

import g.a_2;

import java.util.List;

/**
 * Time arguments are millisecond points in time. In DaoTimerRepository, resumeTimer shifts expiry
 * by resumedAt minus pausedAt, so both values need the same base.
 */
public interface TimerRepository {

    g.j<Timer> createTimer(long durationMillis, String name);

    a_2 pauseTimer(long id, long pausedAt);

    a_2 resumeTimer(long id, long resumedAt);

    a_2 startTimer(long id, long startTime);

    a_2 deleteTimer(long id);

    g.j<List<Timer>> getActiveTimers();

    a_2 stopTimer(long id);

    g.j<Timer> getTimer(long id);

    a_2 updateTimer(long id, long durationMillis, String name);

    g.j<List<Timer>> getAllTimers();

}
