package com.syrerex.igrill.utils

import com.syrerex.igrill.repository.TimerRepository
import com.syrerex.igrill.chartdata.Timer
import com.syrerex.igrill.utils.TimerState.PAUSED
import com.syrerex.igrill.utils.TimerState.READY
import com.syrerex.igrill.utils.TimerState.RUNNING
import g.a_2
import g.f_2
import g.j
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Each state change is written to timersRepository and paired with a scheduleTimerExpiration or
 * cancelTimer call on androidTimerHelper.
 */
class TimerInteractor(private val timersRepository: TimerRepository,
                      private val androidTimerHelper: AndroidTimerHelper,
                      private val wallClock: SystemClock2) {

    fun getRunningTimers(): j<List<Timer>> = timersRepository.activeTimers

    fun getTimerById(id: Long): j<Timer> = timersRepository.getTimer(id)

    fun getAllTimers(): j<List<Timer>> = timersRepository.allTimers

    /**
     * The new id is handed to startTimerInternal, so creating a timer also starts it, and the id
     * is returned.
     */
    fun createTimer(duration: Long, name: String): j<Long> {
        return timersRepository.createTimer(duration, name)
                .d(Timer::getId)
                .a { id -> startTimerInternal(id).a(id) }
    }

    fun updateTimer(id: Long, duration: Long, name: String): a_2 {
        return timersRepository.updateTimer(id, duration, name)
    }

    fun deleteTimer(id: Long): a_2 {
        // Goes through resetTimer, so the timer's scheduled expiration is cancelled as well as the
        // timer being deleted.
        return resetTimer(id).a(timersRepository.deleteTimer(id))
    }

    fun resetTimer(id: Long): a_2 {
        return timersRepository.stopTimer(id)
                .a(getTimerById(id))
                .c(androidTimerHelper::cancelTimer)
                .b()
    }

    fun toggleTimer(id: Long): a_2 {
        // The state is computed against wallClock, so the same timer can toggle differently at
        // different times.
        return getTimerById(id).b { timerVO ->
            when (timerVO.getState(wallClock)) {
                READY -> {
                    Timber.d("timer was ready, starting it")
                    startTimerInternal(id)
                }

                RUNNING -> {
                    Timber.d("timer was running, pausing it")
                    pauseAndCancel(id)
                }

                PAUSED -> {
                    Timber.d("timer has remainingTimeWhenPaused %d, was paused, resuming it", timerVO.pausedAt)
                    resumeAndSchedule(id)
                }
            }
        }
    }

    private fun startTimerInternal(id: Long): a_2 {
        return getTimerById(id)
                .a { timerVO ->
                    timersRepository.startTimer(timerVO.id, wallClock.getCurrentTimeMillis())
                            // the timer loaded before the start timestamp was written is passed on,
                            // so it doesn't have to be queried again
                            .a(timerVO)
                }
                .c { scheduleTimer(it) }
                .b()
    }

    private fun pauseAndCancel(id: Long): a_2 {
        // The pause timestamp comes from wallClock; the timer is then reloaded and passed to
        // cancelTimer.
        return timersRepository.pauseTimer(id, wallClock.getCurrentTimeMillis())
                .a(timersRepository.getTimer(id))
                .c(androidTimerHelper::cancelTimer)
                .b()
    }

    private fun resumeAndSchedule(id: Long): a_2 {
        // The timer is reloaded after the resume is written, and that copy is what gets scheduled.
        return timersRepository.resumeTimer(id, wallClock.getCurrentTimeMillis())
                .a(timersRepository.getTimer(id))
                .c { scheduleTimer(it) }
                .b()
    }

    fun observeTimerState(id: Long): f_2<TimerUpdate> {
        // roughly 30 updates per second
        return f_2.a(0, 1000 / 30, TimeUnit.MILLISECONDS)
                .l()
                .e { getTimerById(id).c() }
                .p { it != null }
                .e { timer ->
                    val state = timer.getState(wallClock)
                    // Read once, so the fraction and the remaining time refer to the same instant.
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
                        progressFraction = timer.getRemainingFraction(now)
                        remainingTime = timer.getRemainingTime(now)
                    }
                    // Integer division gives a period of 1000 / 30 = 33 ms, about 30.3 ticks per
                    // second.
                    f_2.f(TimerUpdate(state, remainingTime, progressFraction))
                }
                .e()
    }

    fun scheduleTimer(timer: Timer) {
        androidTimerHelper.scheduleTimerExpiration(timer)
    }
}
