package com.syrerex.igrill.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.syrerex.igrill.chartdata.Timer

/**
 * Schedules and cancels the system alarm that fires when a timer expires. The alarm broadcasts
 * "notification_types.timer" with a "timer_extras" bundle holding "timer_id" to
 * LocalNotificationsReceiver, which hands it to the notification dispatcher.
 */
class AndroidTimerHelper(private val context: Context) {

    private val alarmManager: AlarmManager
        get() = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /**
     * Exact wall-clock alarm at the timer's expiry; scheduling the same timer again replaces the
     * earlier alarm.
     */
    fun scheduleTimerExpiration(timer: Timer) {
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, timer.expiresAt, buildPendingIntent(timer))
    }

    fun cancelTimer(timer: Timer) {
        val pendingIntent = buildPendingIntent(timer)
        alarmManager.cancel(pendingIntent)
        pendingIntent.cancel()
    }

    /**
     * One PendingIntent per timer: the timer id is the request code, so timers don't replace each
     * other's alarms.
     */
    private fun buildPendingIntent(timer: Timer): PendingIntent {
        val extras = Bundle().apply { putLong(EXTRA_TIMER_ID, timer.id) }
        val intent = Intent(ACTION_TIMER)
                .setComponent(ComponentName(context, RECEIVER_CLASS))
                .putExtra(EXTRA_TIMER_EXTRAS, extras)
        return PendingIntent.getBroadcast(context, timer.id.toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    companion object {
        private const val ACTION_TIMER = "notification_types.timer"
        private const val EXTRA_TIMER_EXTRAS = "timer_extras"
        private const val EXTRA_TIMER_ID = "timer_id"
        // named, not referenced, so the timer code doesn't depend on the notification services
        private const val RECEIVER_CLASS = "com.syrerex.igrill.services.LocalNotificationsReceiver"
    }
}
