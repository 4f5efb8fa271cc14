/*
 * Receives local-notification broadcasts and passes timer alarms on to NotificationDispatcher;
 * every other action is only logged.
 */
package com.syrerex.igrill.services;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.syrerex.igrill.IGrillApplication;

import timber.log.Timber;

public class LocalNotificationsReceiver extends WakefulBroadcastReceiver {

  NotificationDispatcher dispatcher;

  @Override
  public void onReceive(Context context, Intent intent) {
    // Injection runs on every receive because the system creates the receiver, not the app graph;
    // dispatcher is null before this line.
    IGrillApplication.getAppComponent().inject(this);

    final String action = intent.getAction();

    if (action == null) {
      Timber.d("receiver started with no action");
      return;
    }

    // The fresh intent carries only the action and the timer_extras bundle, so any other extras on
    // the incoming intent are dropped.
    final Intent firedIntent = new Intent();

    switch (action) {
      case "notification_types.timer":
        {
          firedIntent.setAction(action);
          Bundle timerExtras = intent.getBundleExtra("timer_extras");
          firedIntent.putExtra("timer_extras", timerExtras);
          dispatcher.dispatch(firedIntent);
          break;
        }
      default:
        Timber.e("Received unknown action: %s", action);
    }
  }
}
