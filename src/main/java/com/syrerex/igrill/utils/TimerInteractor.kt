/*
 * Coordinates timers stored in TimerRepository with the expiration alarms handled by
 * AndroidTimerHelper, and stamps every start, pause and resume with wallClock time. Pause, resume
 * and reset write to the repository first and then reload the timer before the helper cancels or
 * schedules. Start instead reuses the timer it loaded before the write. toggleTimer moves a READY
 * timer to running, a RUNNING one to paused and a PAUSED one back to running, while
 * observeTimerState polls the stored timer to produce display updates.
 */
package com.syrerex.igrill.utils

import com.syrerex.igrill.repository.TimerRepository
import com.syrerex.igrill.chartdata.Timer
import com.syrerex.igrill.utils.TimerState.PAUSED
import com.syrerex.igrill.utils.TimerState.READY
import com.syrerex.igrill.utils.TimerState.RUNNING
import rx.Completable
import rx.Observable
import rx.Single
import timber.log.Timber
import java.util.concurrent.TimeUnit

class TimerInteractor(private val timersRepository: TimerRepository,
                      private val androidTimerHelper: AndroidTimerHelper,
                      private val wallClock: SystemClock2) {

    fun getRunningTimers(): Single<List<Timer>> = timersRepository.activeTimers

    fun getTimerById(id: Long): Single<Timer> = timersRepository.getTimer(id)

    fun getAllTimers(): Single<List<Timer>> = timersRepository.allTimers

    /**
     * The new timer is started straight away, and its id is emitted only after the start time is
     * stored and the expiration is scheduled.
     */
    fun createTimer(duration: Long, name: String): Single<Long> {
        return timersRepository.createTimer(duration, name)
                .map(Timer::getId)
                .flatMap { id -> startTimerInternal(id).toSingleDefault(id) }
    }

    fun updateTimer(id: Long, duration: Long, name: String): Completable {
        return timersRepository.updateTimer(id, duration, name)
    }

    /**
     * Reset runs first so the pending expiration is cancelled before the row is deleted; if reset
     * fails, the delete is never subscribed.
     */
    fun deleteTimer(id: Long): Completable {
        return resetTimer(id).andThen(timersRepository.deleteTimer(id))
    }

    /**
     * Stops the timer in the repository, reloads it and passes the reloaded timer to cancelTimer.
     */
    fun resetTimer(id: Long): Completable {
        return timersRepository.stopTimer(id)
                .andThen(getTimerById(id))
                .doOnSuccess(androidTimerHelper::cancelTimer)
                .toCompletable()
    }

    /**
     * State is derived from the stored timer with the current wall-clock time; this when has no
     * else, so each TimerState needs a branch here.
     */
    fun toggleTimer(id: Long): Completable {
        return getTimerById(id).flatMapCompletable { timerVO ->
            when (timerVO.getState(wallClock)) {
                READY -> {
                    Timber.v("timer was ready, starting it")
                    startTimerInternal(id)
                }

                RUNNING -> {
                    Timber.v("timer was running, pausing it")
                    pauseAndCancel(id)
                }

                PAUSED -> {
                    Timber.v("timer has remainingTimeWhenPaused %d, was paused, resuming it", timerVO.pausedAt)
                    resumeAndSchedule(id)
                }
            }
        }
    }

    private fun startTimerInternal(id: Long): Completable {
        return getTimerById(id)
                .flatMap { timerVO ->
                    timersRepository.startTimer(timerVO.id, wallClock.getCurrentTimeMillis())
                            // the timer loaded before the start timestamp was written is passed on,
                            // so it doesn't have to be queried again
                            .toSingleDefault(timerVO)
                }
                .doOnSuccess { scheduleTimer(it) }
                .toCompletable()
    }

    /**
     * The pause time is written before the reload, so cancelTimer receives the paused timer.
     */
    private fun pauseAndCancel(id: Long): Completable {
        return timersRepository.pauseTimer(id, wallClock.getCurrentTimeMillis())
                .andThen(timersRepository.getTimer(id))
                .doOnSuccess(androidTimerHelper::cancelTimer)
                .toCompletable()
    }

    /**
     * Reloading after the resume write gives scheduleTimer the updated timestamps for the new
     * expiration.
     */
    private fun resumeAndSchedule(id: Long): Completable {
        return timersRepository.resumeTimer(id, wallClock.getCurrentTimeMillis())
                .andThen(timersRepository.getTimer(id))
                .doOnSuccess { scheduleTimer(it) }
                .toCompletable()
    }

    /**
     * Polls the repository every 33 ms (1000 / 30 with integer division), starting immediately.
     * onBackpressureLatest drops ticks that a slow subscriber cannot take, and the stream
     * completes at the first null timer. distinctUntilChanged passes only updates that differ by
     * TimerUpdate equality.
     */
    fun observeTimerState(id: Long): Observable<TimerUpdate> {
        // roughly 30 updates per second
        return Observable.interval(0, 1000 / 30, TimeUnit.MILLISECONDS)
                .onBackpressureLatest()
                .flatMap { getTimerById(id).toObservable() }
                .takeWhile { it != null }
                .flatMap { timer ->
                    val state = timer.getState(wallClock)
                    // now is read once so that the remaining time and the fraction describe the
                    // same instant.
                    val now = wallClock.getCurrentTimeMillis()
                    val remainingTime: Long
                    val progressFraction: Float
                    if (state == READY) {
                        // if the timer has not been started, then we report that the timer is fully
                        // remaining, i.e. the remaining fraction is set to 1.0 (100%).
                        remainingTime = timer.duration
                        progressFraction = 1f
                    } else {
                        // if the timer is running or has been paused, the remaining fraction and
                        // the remaining time depend on the current time.
                        progressFraction = timer.remainingFraction(now)
                        remainingTime = timer.remainingTime(now)
                    }
                    Observable.just(TimerUpdate(state, remainingTime, progressFraction))
                }
                .distinctUntilChanged()
    }

    /**
     * Used by startTimerInternal and resumeAndSchedule, and callable from outside; it hands the
     * timer to AndroidTimerHelper to schedule its expiration.
     */
    fun scheduleTimer(timer: Timer) {
        androidTimerHelper.scheduleTimerExpiration(timer)
    }
}
