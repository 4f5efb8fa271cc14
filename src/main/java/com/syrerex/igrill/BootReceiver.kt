/*
 * After the device boots, this receiver fetches the timers reported as running and schedules each
 * one again through the timer interactor. Its dependency is injected in the initializer, so it is
 * set before onReceive runs.
 */
package com.syrerex.igrill

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.syrerex.igrill.utils.TimerInteractor
import javax.inject.Inject
import rx.Subscription
import timber.log.Timber

class BootReceiver : BroadcastReceiver() {

    @Inject
    lateinit var timerHelper: TimerInteractor

    init {
        IGrillApplication.getAppComponent().inject(this)
    }

    /**
     * Subscribes to the running-timer list and schedules every timer it emits; errors are logged
     * through Timber instead of being thrown.
     */
    private fun scheduleRunningTimers(): Subscription {
        return timerHelper.getRunningTimers()
            .subscribe({ timers ->
                timers.forEach {
                    Timber.d("going to schedule running timer $it (id ${it.id})")
                    timerHelper.scheduleTimer(it)
                }
            }, Timber::e)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Only ACTION_BOOT_COMPLETED starts work; any other action, or a null intent, is ignored.
        when (intent?.action) {
            Intent.ACTION_BOOT_COMPLETED -> {
                scheduleRunningTimers()
            }
        }
    }
}
