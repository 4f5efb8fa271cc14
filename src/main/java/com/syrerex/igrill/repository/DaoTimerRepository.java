package com.syrerex.igrill.repository;

import com.syrerex.igrill.chartdata.Timer;
import com.syrerex.igrill.database.DaoSessionHolder;
import com.syrerex.igrill.data.db.dao.DaoSession;
import com.syrerex.igrill.data.db.dao.TimerDAO;
import com.syrerex.igrill.data.db.dao.TimerDAODao;
import com.syrerex.igrill.utils.SystemClock2;

import g.a_2;
import g.o.b_2;
import g.o.o;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.j.QueryBuilder;

/**
 * An expiresAt of 0 marks a timer that has not been started or has been stopped. A non-null
 * pausedAt marks a paused timer.
 */
public class DaoTimerRepository implements TimerRepository {

    private DaoSession daoSession;
    private SystemClock2 clock;

    public DaoTimerRepository(DaoSessionHolder daoSessionHolder) {
        daoSession = daoSessionHolder.getDaoSession();
        // getActiveTimers compares expiry against this clock, so the times callers pass to
        // startTimer and resumeTimer must use the same millisecond base.
        clock = new SystemClock2();
    }

    private g.j<TimerDAO> findTimer(long id) {
        return g.j.b(() -> queryTimer(id));
    }

    private TimerDAO queryTimer(long id) {
        QueryBuilder<TimerDAO> builder = daoSession.queryBuilder(TimerDAO.class);
        builder.a(TimerDAODao.Properties.Id.a(id));
        return builder.f();
    }

    @Override
    public g.j<Timer> createTimer(long durationMillis, String displayName) {
        return g.j.b(() -> {
            TimerDAO timerDAO = new TimerDAO();
            timerDAO.setDuration(durationMillis);
            timerDAO.setName(displayName);
            // The timer stays unstarted until startTimer sets a real expiry.
            timerDAO.setExpiresAt(0L);
            // The new row id is passed on to getTimer, which reloads the stored timer.
            return daoSession.insert(timerDAO);
        }).a((o<Long, g.j<? extends Timer>>) this::getTimer);
    }

    @Override
    public a_2 pauseTimer(long id, long pausedAt) {
        return findTimer(id)
                .c(timerDAO -> {
                    timerDAO.setPausedAt(pausedAt);
                    daoSession.update(timerDAO);
                }).b();
    }

    @Override
    public a_2 resumeTimer(long id, long resumedAt) {
        return findTimer(id)
                .c(timerDAO -> {
                    // A timer that is not paused is left unchanged.
                    if (timerDAO.getPausedAt() == null) return;
                    // Pushes expiry back by the time spent paused. For example, expiresAt 10000,
                    // paused at 4000 and resumed at 7000 gives 13000.
                    Long expiresAt = timerDAO.getExpiresAt() + (resumedAt - timerDAO.getPausedAt());
                    timerDAO.setExpiresAt(expiresAt);
                    timerDAO.setPausedAt(null);
                    daoSession.update(timerDAO);
                }).b();
    }

    @Override
    public a_2 startTimer(long id, long startTime) {
        return findTimer(id)
                .c(timerDAO -> {
                    // For example, start 1000 with duration 60000 gives expiresAt 61000.
                    timerDAO.setExpiresAt(startTime + timerDAO.getDuration());
                    daoSession.update(timerDAO);
                }).b();
    }

    @Override
    public a_2 deleteTimer(long id) {
        return findTimer(id).c((b_2<TimerDAO>) daoSession::delete).b();
    }


    @Override
    public g.j<List<Timer>> getActiveTimers() {
        return g.j.b(() -> {
            QueryBuilder<TimerDAO> builder = daoSession.queryBuilder(TimerDAO.class);
            builder.a(TimerDAODao.Properties.PausedAt.a(),
                    TimerDAODao.Properties.ExpiresAt.b(clock.getCurrentTimeMillis()));
            return builder.e();
        }).d(timersDAO -> {
            List<Timer> timerList = new ArrayList<>();
            timerList.addAll(timersDAO);
            return timerList;
        });
    }

    @Override
    public a_2 stopTimer(long id) {
        return findTimer(id)
                .c(timerDAO -> {
                    // This returns the timer to the unstarted state while keeping its duration and
                    // name, so it can be started again.
                    timerDAO.setExpiresAt(0L);
                    timerDAO.setPausedAt(null);
                    daoSession.update(timerDAO);
                }).b();
    }

    @Override
    public g.j<Timer> getTimer(long id) {
        return g.j.b(() -> queryTimer(id));
    }

    @Override
    public a_2 updateTimer(long id, long duration, String name) {
        return a_2.c(() -> {
            TimerDAO queryTimerDAO = queryTimer(id);
            queryTimerDAO.setDuration(duration);
            queryTimerDAO.setName(name);
            daoSession.update(queryTimerDAO);
        });
    }

    @Override
    public g.j<List<Timer>> getAllTimers() {
        return g.j.b(() -> daoSession.getTimerDAODao().loadAll())
                .d(timersDAO -> {
                    List<Timer> timerList = new ArrayList<>();
                    timerList.addAll(timersDAO);
                    return timerList;
                });
    }
}
