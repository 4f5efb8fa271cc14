/*
 * Broadcast receiver that runs five seconds after a dropped connection is reported and, if alerts
 * are enabled and the device is still disconnected, sends a dropped-connection notification.
 * scheduleDroppedConnectionCheck sets an alarm carrying the device address as an extra; onReceive
 * injects its dependencies, reads the address back and asks the repository.
 */
package com.syrerex.igrill.devices;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.services.NotificationSender;

import rx.schedulers.Schedulers;

import timber.log.Timber;

public class DroppedConnectionReceiver extends BroadcastReceiver {

    NotificationSender connectionService;
    PreferenceStore preferences;
    ConnectionManager connectionManager;

    DeviceRepository2 deviceRepository;

    static void scheduleDroppedConnectionCheck(Context context, String deviceId) {
        Intent invokingIntent = new Intent(context, DroppedConnectionReceiver.class);
        invokingIntent.putExtra("device_id", deviceId);
        // Fixed request code with FLAG_CANCEL_CURRENT; since extras do not tell PendingIntents
        // apart, a new schedule replaces any pending check, even one for a different device.
        PendingIntent cancellableIntent = PendingIntent.getBroadcast(
                context.getApplicationContext(),
                99, invokingIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // Fires 5000 ms from now, waking the device if it is asleep.
        alarmManager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (1000 * 5), cancellableIntent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The system creates receivers itself, so the fields are injected on every broadcast
        // before any use.
        IGrillApplication.getAppComponent().inject(this);
        String deviceMacAddress = intent.getStringExtra("device_id");
        if(deviceMacAddress == null) {
            Timber.e("DroppedConnectionReceiver called with no device ID extra");
            return;
        }
        // Alerts count as enabled when the preference has never been set.
        if(!preferences.getBoolean("connection_alerts_enabled", true)) {
            return;
        }
        // Takes only the repository's first answer, continues only if it is true, and sends the
        // notification on a new thread.
        deviceRepository.isDisconnected(deviceMacAddress)
                .first()
                .filter(BooleanIdentityFunction.INSTANCE)
                .observeOn(Schedulers.newThread())
                .subscribe(dropped -> notifyConnectionDropped(deviceMacAddress));

    }

    private void notifyConnectionDropped(String deviceMacAddress) {
        connectionService.sendConnectionDropped(deviceMacAddress);
    }
}
