/*
 * Stores countdown timers as greenDAO TimerDAO rows. expiresAt holds the absolute time a running
 * timer ends, and pausedAt records when it was paused. A new timer has expiresAt 0. Starting sets
 * expiresAt to start plus duration, pausing records pausedAt, resuming pushes expiresAt later by
 * the paused span and clears pausedAt, and stopping resets both fields. Every mutating call loads
 * the row by id through findTimer first, and all work is deferred until subscription.
 */
package com.syrerex.igrill.repository;

import com.syrerex.igrill.chartdata.Timer;
import com.syrerex.igrill.database.DaoSessionHolder;
import com.syrerex.igrill.data.db.dao.DaoSession;
import com.syrerex.igrill.data.db.dao.TimerDAO;
import com.syrerex.igrill.data.db.dao.TimerDAODao;
import com.syrerex.igrill.utils.SystemClock2;

import rx.Completable;
import rx.functions.Action1;
import rx.functions.Func1;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class DaoTimerRepository implements TimerRepository {

    private DaoSession daoSession;
    /**
     * Used only by getActiveTimers to get the current time for the expiry comparison.
     */
    private SystemClock2 clock;

    public DaoTimerRepository(DaoSessionHolder daoSessionHolder) {
        daoSession = daoSessionHolder.getDaoSession();
        clock = new SystemClock2();
    }

    private rx.Single<TimerDAO> findTimer(long id) {
        return rx.Single.fromCallable(() -> queryTimer(id));
    }

    /**
     * Returns null when no timer has this id.
     */
    private TimerDAO queryTimer(long id) {
        QueryBuilder<TimerDAO> builder = daoSession.queryBuilder(TimerDAO.class);
        builder.where(TimerDAODao.Properties.Id.eq(id));
        return builder.unique();
    }

    @Override
    public rx.Single<Timer> createTimer(long durationMillis, String displayName) {
        // insert returns the new row id, which is then reloaded through getTimer so that the
        // emitted Timer is the stored row. An expiresAt of 0 is never later than the current time,
        // so a timer that was never started stays out of getActiveTimers.
        return rx.Single.fromCallable(() -> {
            TimerDAO timerDAO = new TimerDAO();
            timerDAO.setDuration(durationMillis);
            timerDAO.setName(displayName);
            timerDAO.setExpiresAt(0L);
            return daoSession.insert(timerDAO);
        }).flatMap((Func1<Long, rx.Single<? extends Timer>>) this::getTimer);
    }

    @Override
    public Completable pauseTimer(long id, long pausedAt) {
        // Only pausedAt changes. expiresAt keeps pointing at the original end, and resumeTimer
        // shifts it by however long the pause lasted.
        return findTimer(id)
                .doOnSuccess(timerDAO -> {
                    timerDAO.setPausedAt(pausedAt);
                    daoSession.update(timerDAO);
                }).toCompletable();
    }

    @Override
    public Completable resumeTimer(long id, long resumedAt) {
        return findTimer(id)
                .doOnSuccess(timerDAO -> {
                    // A timer that is not paused is left untouched, so calling resume twice cannot
                    // shift the end time twice.
                    if (timerDAO.getPausedAt() == null) return;
                    // Example: expiresAt 10000, pausedAt 4000, resumedAt 7000 gives 10000 + 3000 =
                    // 13000, which keeps the 6000 ms that remained at the pause.
                    Long expiresAt = timerDAO.getExpiresAt() + (resumedAt - timerDAO.getPausedAt());
                    timerDAO.setExpiresAt(expiresAt);
                    timerDAO.setPausedAt(null);
                    daoSession.update(timerDAO);
                }).toCompletable();
    }

    @Override
    public Completable startTimer(long id, long startTime) {
        return findTimer(id)
                .doOnSuccess(timerDAO -> {
                    // Example: startTime 1000 with a duration of 60000 gives expiresAt 61000.
                    // pausedAt is not cleared here.
                    timerDAO.setExpiresAt(startTime + timerDAO.getDuration());
                    daoSession.update(timerDAO);
                }).toCompletable();
    }

    @Override
    public Completable deleteTimer(long id) {
        return findTimer(id).doOnSuccess((Action1<TimerDAO>) daoSession::delete).toCompletable();
    }


    @Override
    public rx.Single<List<Timer>> getActiveTimers() {
        return rx.Single.fromCallable(() -> {
            QueryBuilder<TimerDAO> builder = daoSession.queryBuilder(TimerDAO.class);
            // Both conditions must hold: not paused, and ending after now. The result is copied
            // into a List<Timer> because a List<TimerDAO> is not assignable to that type.
            builder.where(TimerDAODao.Properties.PausedAt.isNull(),
                    TimerDAODao.Properties.ExpiresAt.gt(clock.getCurrentTimeMillis()));
            return builder.list();
        }).map(timersDAO -> {
            List<Timer> timerList = new ArrayList<>();
            timerList.addAll(timersDAO);
            return timerList;
        });
    }

    @Override
    public Completable stopTimer(long id) {
        return findTimer(id)
                .doOnSuccess(timerDAO -> {
                    timerDAO.setExpiresAt(0L);
                    timerDAO.setPausedAt(null);
                    daoSession.update(timerDAO);
                }).toCompletable();
    }

    @Override
    public rx.Single<Timer> getTimer(long id) {
        return rx.Single.fromCallable(() -> queryTimer(id));
    }

    @Override
    public Completable updateTimer(long id, long duration, String name) {
        // Changes only the duration and name. expiresAt is not recomputed, so a running timer
        // keeps its current end time until it is started again.
        return Completable.fromAction(() -> {
            TimerDAO queryTimerDAO = queryTimer(id);
            queryTimerDAO.setDuration(duration);
            queryTimerDAO.setName(name);
            daoSession.update(queryTimerDAO);
        });
    }

    @Override
    public rx.Single<List<Timer>> getAllTimers() {
        // Includes every stored timer, whether running, paused, stopped or already expired.
        return rx.Single.fromCallable(() -> daoSession.getTimerDAODao().loadAll())
                .map(timersDAO -> {

                    List<Timer> timerList = new ArrayList<>();
                    timerList.addAll(timersDAO);
                    return timerList;
                });
    }
}
