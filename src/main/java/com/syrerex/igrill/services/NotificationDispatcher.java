/*
 * Routes notification intents by action to either a system notification or an in-app local
 * broadcast, depending on whether an activity is currently resumed. dispatch switches on the
 * action string. Device alerts first resolve a DeviceIdentity asynchronously through a use case
 * keyed by the device id, and only when it emits does notifyOrRun choose between broadcasting a
 * Notification2 under notification_key and asking NotificationHelper to post. Timer,
 * firmware-update and cook-status intents read their own extras and make the same foreground check
 * at once. NotificationDispatcher_MembersInjector sets every field, and they must be filled before
 * dispatch is called.
 */
package com.syrerex.igrill.services;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.chartdata.CookStatus;
import com.syrerex.igrill.chartdata.DeviceIdentity;
import com.syrerex.igrill.chartdata.Notification2;
import com.syrerex.igrill.chartdata.TemperatureReading;
import com.syrerex.igrill.usecases.AmbientTemperatureAlertUseCase;
import com.syrerex.igrill.usecases.ConnectionDroppedAlertUseCase;
import com.syrerex.igrill.usecases.GrillSpecificationPresenter;
import com.syrerex.igrill.usecases.LowBatteryAlertUseCase;
import com.syrerex.igrill.usecases.LowPropaneAlertUseCase;
import com.syrerex.igrill.usecases.ObservableUseCase;
import com.syrerex.igrill.pages.firmwareupdate.FirmwareUpdateActivity;

import rx.functions.Action1;
import rx.observers.Subscribers;

import timber.log.Timber;

public class NotificationDispatcher {

  /**
   * Used to get the local broadcaster, read timer strings and start the firmware update screen.
   */
  Context context;

  NotificationHelper helper;

  // in-app repositories
  GrillSpecificationPresenter cookStatusRepo;
  /**
   * Each alert use case takes a device id and emits the DeviceIdentity whose title and message
   * fill the notification.
   */
  LowPropaneAlertUseCase lowPropaneRepo;
  LowBatteryAlertUseCase lowBatteryRepo;
  AmbientTemperatureAlertUseCase ambientRepo;
  ConnectionDroppedAlertUseCase connectionRepo;

  void dispatch(Intent intent) {
    // A null intent or null action is logged and dropped without an exception, so the caller never
    // fails here.
    if (intent == null) {
      Timber.w("onHandleIntent(): called with null intent");
      return;
    }

    if (intent.getAction() == null) {
      Timber.w("onHandleIntent(): called with null action");
      return;
    }

    // Action strings must match NotificationSender's exactly; an unmatched action is logged as an
    // error and otherwise ignored.
    switch (intent.getAction()) {
      case "notification_types.low_battery":
        onLowBattery(intent);
        break;
      case "notification_types.low_propane":
        onLowPropane(intent);
        break;
      case "notification_types.show_cook_status":
        onShowCookStatus(intent);
        break;
      case "notification_types.hide_cook_status":
        broadcastHideCookStatus(intent);
        break;
      case "notification_types.timer":
        onTimer(intent);
        break;
      case "notification_types.firmware_update":
        onFirmwareUpdate(intent);
        break;
      case "notification_types.show_connection_dropped":
        onConnectionDropped(intent);
        break;
      case "notification_types.hide_connection_dropped":
        hideConnectionDropped();
        break;
      case "notification_types.ambient_temperature_reached":
        onAmbientTemperatureReached(intent);
        break;
      default:
        Timber.e("Unhandled notification type %s, ignoring that", intent.getAction());
    }
  }

  private void broadcastHideCookStatus(Intent intent) {
    // Hiding only reaches the in-app layer: when no activity is resumed, this method does nothing
    // and cancels no system notification.
    if (IGrillApplication.isActivityResumed()) {
      // getExtras() must be non-null here; the cook status parcel is wrapped into a hide key for
      // the in-app receiver.
      CookStatus cookStatus = intent.getExtras().getParcelable("extra_cookstatus");
      Intent broadcastIntent =
          new Intent("notificationService.in_app_notification");
      Notification2 key =
          Notification2.createHideCookStatus(cookStatus);
      broadcastIntent.putExtra("notification_key", key);
      Timber.d("Send broadcastIntent: %s", broadcastIntent.getAction());
      broadcastLocally(broadcastIntent);
    }
  }

  /**
   * LocalBroadcastManager keeps the intent inside this process, so only in-app receivers
   * registered for notificationService.in_app_notification see it.
   */
  private void broadcastLocally(Intent intent) {
    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
  }

  private void onShowCookStatus(Intent intent) {
    Bundle extras = intent.getExtras();
    CookStatus cookStatus = extras.getParcelable("extra_cookstatus");
    boolean alert = extras.getBoolean("extra_alert", false);

    // In the background the cook's DeviceIdentity is looked up first and the system notification
    // is posted from the subscriber; lookup errors are only logged at debug level.
    if (!IGrillApplication.isActivityResumed()) {
      cookStatusRepo.execute(
          cookStatus, Subscribers.create(identity -> helper.showCookStatus(cookStatus, identity, alert), Timber::d));
    } else {
      Intent broadcastIntent =
          new Intent("notificationService.in_app_notification");
      Notification2 notificationKey =
          Notification2.createShowCookStatus(cookStatus, alert);
      broadcastIntent.putExtra("notification_key", notificationKey);
      Timber.d("Send broadcastIntent: %s", broadcastIntent.getAction());
      broadcastLocally(broadcastIntent);
    }
  }

  private void hideConnectionDropped() {
    helper.cancelConnectionDropped();
  }

  private void onLowPropane(Intent intent) {
    Bundle extras = intent.getExtras();

    // Missing extras end the request with a warning, but a missing device id is still passed on to
    // the use case as null.
    if (extras == null) {
      Timber.w("onLowPropane(): null extras");
      return;
    }

    String deviceId = extras.getString("extra_device_id");
    // The lookup is asynchronous, so the foreground check in notifyLowPropane happens when the
    // identity arrives, not now.
    enqueueNotification(lowPropaneRepo, deviceId, this::notifyLowPropane);
  }

  private void onLowBattery(Intent intent) {
    Bundle extras = intent.getExtras();

    if (extras == null) {
      Timber.w("onLowBattery(): null extras");
      return;
    }

    String deviceId = extras.getString("extra_device_id");
    enqueueNotification(lowBatteryRepo, deviceId, this::notifyLowBattery);
  }

  private void onAmbientTemperatureReached(Intent intent) {
    Bundle extras = intent.getExtras();

    if (extras == null) {
      Timber.w("onAmbientTemperatureReached(): null extras");
      return;
    }

    String deviceId = extras.getString("extra_device_id");
    enqueueNotification(ambientRepo, deviceId, this::notifyAmbientTemperatureReached);
  }

  private void onConnectionDropped(Intent intent) {
    Bundle extras = intent.getExtras();

    if (extras == null) {
      Timber.w("onConnectionDropped(): null extras");
      return;
    }

    String deviceId = extras.getString("extra_device_id");
    enqueueNotification(connectionRepo, deviceId, this::notifyConnectionDropped);
  }

  private void onTimer(Intent intent) {
    // Reads the bundle nested under timer_extras, the key LocalNotificationsReceiver copies
    // across; a missing bundle throws on the next line.
    Bundle extras = intent.getBundleExtra("timer_extras");
    long id = extras.getLong("timer_id");
    String title = context.getString(R.string.timer_notification_title);
    String message = context.getString(R.string.timer_notification_message);

    if (!IGrillApplication.isActivityResumed()) {
      // In the background this posts a system alarm notification keyed by the timer id; in the
      // foreground it sends an in-app key with no extra payload.
      helper.showTimer(id, title, message);
    } else {
      Intent broadcastIntent =
          new Intent(
              "notificationService.in_app_notification");
      Notification2 key =
          Notification2.createTimer(title, message, null);
      broadcastIntent.putExtra("notification_key", key);
      broadcastLocally(broadcastIntent);
    }
  }

  private void onFirmwareUpdate(Intent intent) {
    Bundle extras = intent.getExtras();
    TemperatureReading state = extras.getParcelable("extra_fw_update_state");
    // A missing firmware state is a hard error, unlike the device alerts, which only log.
    if (state == null) {
      throw new NullPointerException("missing state extra");
    }

    if (!IGrillApplication.isActivityResumed()) {
      // app is in background
      helper.handleFirmwareState(state);
      return;
    }

    // app is in foreground / visible

    // regardless on state, get rid of ongoing notifications
    helper.cancelFirmwareUpdateNotification();

    // The foreground path needs a device id to open the update screen; without one it stops after
    // cancelling.
    String deviceId = state.getDeviceId();
    if (deviceId == null) {
      Timber.w("no device ID available when app is in foreground: state=%s", state);
      return;
    }

    if (!IGrillApplication.isFirmwareUpdateActive()) {
      // start the fw update screen only once
      context.startActivity(FirmwareUpdateActivity.createIntent(context, deviceId));
    }
  }

  // in-app notifier
  private void enqueueNotification(
      ObservableUseCase<DeviceIdentity, String> repo,
      String deviceId,
      Action1<DeviceIdentity> startNotification) {
    // Subscribers.create wires startNotification as onNext and Timber::d as onError, so failures
    // are logged at debug level and completion needs no handling.
    repo.execute(deviceId, Subscribers.create(startNotification, Timber::d));
  }

  private void notifyLowBattery(DeviceIdentity identity) {
    notifyOrRun(
        identity, "notification_types.low_battery", () -> helper.showLowBattery(identity));
  }

  private void notifyAmbientTemperatureReached(DeviceIdentity identity) {
    notifyOrRun(
        identity,
        "notification_types.ambient_temperature_reached",
        () -> helper.showAmbientTemperatureReached(identity));
  }

  private void notifyConnectionDropped(DeviceIdentity identity) {
    // Unlike the other alerts, a dropped connection gets no in-app broadcast: in the foreground it
    // is simply not shown.
    if (IGrillApplication.isActivityResumed()) {
      return;
    }
    helper.showConnectionDropped(identity);
  }

  private void notifyLowPropane(DeviceIdentity identity) {
    notifyOrRun(identity, "notification_types.low_propane", () -> helper.showLowPropane(identity));
  }

  private void notifyOrRun(
      DeviceIdentity identity,
      String notificationType,
      rx.functions.Action0 startNotification) {

    // The resumed check runs when the identity arrives, so an app that came to the foreground
    // during the lookup gets the in-app version.
    if (IGrillApplication.isActivityResumed()) {
      Intent intent = new Intent("notificationService.in_app_notification");
      Timber.d("Send broadcastIntent: %s", intent.getAction());
      Notification2 key =
          Notification2.createWithoutAlert(
              identity.getTitle(), identity.getMessage(), notificationType);
      intent.putExtra("notification_key", key);
      broadcastLocally(intent);
    } else {
      startNotification.call();
    }
  }
}
