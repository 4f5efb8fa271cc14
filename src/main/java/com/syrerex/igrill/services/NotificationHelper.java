/*
 * Posts, updates and cancels the app's system notifications: device alerts, cook status, timers
 * and firmware update progress. The constructor registers three notification channels on Android O
 * and later, so any post that follows has a channel to use. Each kind of notification is keyed by
 * an id, and posting again with the same id replaces the earlier one; this is how firmware phases
 * and repeated alerts update in place. NotificationDispatcher decides when to show; this class
 * builds the NotificationCompat objects and their tap intents.
 */
package com.syrerex.igrill.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.syrerex.igrill.R;
import com.syrerex.igrill.chartdata.CookStatus;
import com.syrerex.igrill.chartdata.DeviceIdentity;
import com.syrerex.igrill.chartdata.TemperatureReading;
import com.syrerex.igrill.repository.StringFormatter;
import com.syrerex.igrill.pages.firmwareupdate.FirmwareUpdateActivity;
import com.syrerex.igrill.pages.probe.ProbeActivity;
import com.syrerex.igrill.pages.timer.TimerActivity;

public class NotificationHelper {

  /**
   * On Android O and later, sound and importance come from the channel registered under this id,
   * not from the builder's priority.
   */
  private static final String ALARM_CHANNEL_ID = "igrill_alarm_channel";
  private static final String DEFAULT_CHANNEL_ID = "igrill_default_channel";
  private static final String FOREGROUND_CHANNEL_ID = "igrill_foreground_channel";
  /**
   * Fixed ids for device alerts, so a second low-battery alert for any device replaces the first
   * instead of stacking.
   */
  private static final int LOW_PROPANE_NOTIFICATION_ID = 1224;
  private static final int LOW_BATTERY_NOTIFICATION_ID = 1225;
  private static final int AMBIENT_TEMPERATURE_NOTIFICATION_ID = 1226;
  private static final int CONNECTION_DROPPED_NOTIFICATION_ID = 1227;
  /**
   * A constant request code plus FLAG_UPDATE_CURRENT means the newest device id overwrites the
   * extras of the earlier firmware pending intent.
   */
  private static final int FIRMWARE_UPDATE_REQUEST_CODE = 2233;
  private static final int FIRMWARE_UPDATE_NOTIFICATION_ID = 3321;
  /**
   * Multiplier for cook notification ids, which also serve as request codes; see showCookStatus.
   */
  private static final int REQUEST_CODE_PROBE = 100;

  private Context context;
  private StringFormatter resources;

  /**
   * Channels are registered before any notify call on this instance can run.
   */
  NotificationHelper(Context context, StringFormatter resources) {
    this.context = context;
    this.resources = resources;
    createDefaultChannel();
    createAlarmChannel();
    createForegroundChannel();
  }

  void showCookStatus(CookStatus cookStatus, DeviceIdentity identity, boolean alert) {
    // One notification per cook: CookCheckService puts the cook's session id in getSessionId,
    // so session 2 gives id 200.
    int notificationId = REQUEST_CODE_PROBE * cookStatus.getSessionId();
    // The tap intent opens ProbeActivity for this device and probe, and notificationId is reused
    // as its request code.
    Intent intent = createProbeIntent(cookStatus);
    showCookNotification(notificationId, intent, identity, alert);
  }

  void cancelFirmwareUpdateNotification() {
    cancelNotification(FIRMWARE_UPDATE_NOTIFICATION_ID);
  }

  void showLowBattery(DeviceIdentity identity) {
    showNotification(identity, LOW_BATTERY_NOTIFICATION_ID);
  }

  void showLowPropane(DeviceIdentity identity) {
    showNotification(identity, LOW_PROPANE_NOTIFICATION_ID);
  }

  void showAmbientTemperatureReached(DeviceIdentity identity) {
    showNotification(identity, AMBIENT_TEMPERATURE_NOTIFICATION_ID);
  }

  void showConnectionDropped(DeviceIdentity identity) {
    showNotification(identity, CONNECTION_DROPPED_NOTIFICATION_ID);
  }

  void cancelConnectionDropped() {
    cancelNotification(CONNECTION_DROPPED_NOTIFICATION_ID);
  }

  /**
   * Device alerts use the default channel and default sound, and auto-cancel on tap. They alert
   * only on the first post, so a repeat with the same id updates quietly.
   */
  private void showNotification(DeviceIdentity identity, int notificationId) {
    notify(
        new NotificationCompat.Builder(context, DEFAULT_CHANNEL_ID)
            .setContentTitle(identity.getTitle())
            .setContentText(identity.getMessage())
            .setDefaults(Notification.DEFAULT_SOUND)
            .setPriority(Notification.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .setSmallIcon(R.drawable.vokal_vokal_icon_notification_widget)
            .build(),
        notificationId);
  }

  /**
   * The long timer id becomes both request code and notification id through an int cast, which
   * keeps only the low 32 bits; timer 7 gets notification 7 and request code 7.
   */
  void showTimer(long id, String title, String message) {
    Intent intent = new Intent(context, TimerActivity.class);
    // NEW_TASK is needed to start an activity from outside one; CLEAR_TOP with SINGLE_TOP reuses a
    // TimerActivity already on top instead of stacking another.
    int flags =
        Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_CLEAR_TOP
            | Intent.FLAG_ACTIVITY_SINGLE_TOP;
    intent.setFlags(flags);
    intent.putExtra("EXTRA_TIMER_ID", id);
    // The sound comes from a resource of this package, addressed by a fixed numeric id.
    Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/2131820548");

    // The timer id as request code gives each timer its own pending intent, so its extras stay.
    notify(
        new NotificationCompat.Builder(context, ALARM_CHANNEL_ID)
            .setContentIntent(
                PendingIntent.getActivity(context, (int) id, intent, PendingIntent.FLAG_UPDATE_CURRENT))
            .setContentTitle(title)
            .setContentText(message)
            .setDefaults(Notification.DEFAULT_VIBRATE)
            .setSound(uri, AudioManager.STREAM_NOTIFICATION)
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .setPriority(Notification.PRIORITY_HIGH)
            .setSmallIcon(R.drawable.ic_notification_timers)
            .build(),
        (int) id);
  }

  /**
   * The reading's state carries the update phase, its device id the device and its progress the
   * progress fraction. All phases share FIRMWARE_UPDATE_NOTIFICATION_ID, so each replaces the
   * last; IDLE removes it. Other states change nothing.
   */
  void handleFirmwareState(TemperatureReading temperatureReading) {
    switch (temperatureReading.getState()) {
      case COMPLETED:
        showFirmwareSuccess(temperatureReading.getDeviceId());
        break;
      case FAILED:
        showFirmwareFailure(temperatureReading.getDeviceId());
        break;
      case IN_PROGRESS:
        showFirmwareProgress(temperatureReading);
        break;
      case IDLE:
        getNotificationManager().cancel(FIRMWARE_UPDATE_NOTIFICATION_ID);
        break;
    }
  }

  /**
   * Builds the tap target for cook notifications: device id and probe index pick the probe screen,
   * and acknowledgeDeviceAlarm is always true.
   */
  private Intent createProbeIntent(CookStatus cookStatus) {
    Intent intent = new Intent(context, ProbeActivity.class);
    int flags =
        Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_CLEAR_TOP
            | Intent.FLAG_ACTIVITY_SINGLE_TOP;
    intent.setFlags(flags);
    intent.putExtra("deviceId", cookStatus.getDeviceId());
    intent.putExtra("probeIndex", cookStatus.getProbeIndex());
    intent.putExtra("acknowledgeDeviceAlarm", true);
    return intent;
  }

  /**
   * Marked ongoing, so it cannot be swiped away mid-update. The progress is a fraction: 0.456
   * becomes Math.round(45.6) = 46, shown as text through R.string.percentage and as 46 of 100 on
   * the bar.
   */
  private void showFirmwareProgress(TemperatureReading state) {
    NotificationCompat.Builder notification = createFirmwareBuilder(state.getDeviceId());
    notification.setOngoing(true);
    float percentage = state.getProgress();
    if (!Float.isNaN(percentage)) {
      int p = Math.round(percentage * 100);
      final String summary = context.getString(R.string.percentage, p);
      notification.setContentText(summary);
      notification.setProgress(100, p, false);
    } else {
      // NaN means no known fraction, so the bar turns indeterminate and the text asks the user to
      // wait.
      final String summary = context.getString(R.string.firmware_update_progress_please_wait);
      notification.setContentText(summary);
      notification.setProgress(100, 100, true);
    }
    notifyFirmware(notification);
  }

  /**
   * Failure and success use the firmware id, so they replace the ongoing progress notification,
   * and auto-cancel lets a tap clear them.
   */
  private void showFirmwareFailure(String deviceId) {
    final String summary = context.getString(R.string.firmware_update_failed_body);
    notifyFirmware(createFirmwareBuilder(deviceId).setContentText(summary).setAutoCancel(true));
  }

  private void showFirmwareSuccess(String deviceId) {
    final String summary = context.getString(R.string.firmware_update_success_body);
    notifyFirmware(createFirmwareBuilder(deviceId).setContentText(summary).setAutoCancel(true));
  }

  private void showCookNotification(
      int notificationId, Intent intent, DeviceIdentity identity, boolean alert) {

    // The alert and quiet cases each use a sound resource of this package, picked by a fixed
    // numeric id.
    Uri uri =
        alert
            ? Uri.parse(
                "android.resource://" + context.getPackageName() + "/2131820544")
            : Uri.parse(
                "android.resource://" + context.getPackageName() + "/2131820546");

    String channelId;
    int priority;
    boolean onlyAlertOnce;

    // Alerts go to the high-importance alarm channel at max priority and sound on every repost;
    // quiet updates use the default channel and sound only the first time.
    if (alert) {
      channelId = ALARM_CHANNEL_ID;
      priority = NotificationCompat.PRIORITY_MAX;
      onlyAlertOnce = false;
    } else {
      channelId = DEFAULT_CHANNEL_ID;
      priority = NotificationCompat.PRIORITY_DEFAULT;
      onlyAlertOnce = true;
    }

    notify(
        new NotificationCompat.Builder(context, channelId)
            .setContentIntent(
                PendingIntent.getActivity(
                    context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT))
            .setContentTitle(identity.getTitle())
            .setContentText(identity.getMessage())
            .setDefaults(Notification.DEFAULT_VIBRATE)
            .setSound(uri, AudioManager.STREAM_NOTIFICATION)
            .setAutoCancel(true)
            .setOnlyAlertOnce(onlyAlertOnce)
            .setPriority(priority)
            .setSmallIcon(R.drawable.ic_notification_temperature)
            .build(),
        notificationId);
  }

  /**
   * Takes the id second, the reverse of NotificationManagerCompat.notify's argument order.
   */
  private void notify(Notification notification, int notificationId) {
    getNotificationManager().notify(notificationId, notification);
  }

  private void notifyFirmware(NotificationCompat.Builder notification) {
    getNotificationManager().notify(FIRMWARE_UPDATE_NOTIFICATION_ID, notification.build());
  }

  private void cancelNotification(int notificationId) {
    getNotificationManager().cancel(notificationId);
  }

  /**
   * A NotificationManagerCompat is looked up from the context on each call rather than cached.
   */
  private NotificationManagerCompat getNotificationManager() {
    return NotificationManagerCompat.from(context);
  }

  /**
   * Shared base for every firmware phase: title, icon and a tap intent to FirmwareUpdateActivity.
   * NEW_TASK is needed because the pending intent starts it from outside an activity.
   */
  private NotificationCompat.Builder createFirmwareBuilder(String deviceId) {
    Intent intent = FirmwareUpdateActivity.createIntent(context, deviceId);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    PendingIntent contentIntent =
        PendingIntent.getActivity(
            context, FIRMWARE_UPDATE_REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);

    return new NotificationCompat.Builder(context, DEFAULT_CHANNEL_ID)
        .setContentTitle(context.getString(R.string.firmware_update_title))
        .setSmallIcon(R.drawable.vokal_vokal_icon_notification_widget)
        .setContentIntent(contentIntent);
  }

  /**
   * Default importance; this channel carries device alerts, quiet cook updates and firmware
   * notifications. Name and description both come from app_name.
   */
  private void createDefaultChannel() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // Create the NotificationChannel
      String name = resources.formatString(R.string.app_name);
      String description = resources.formatString(R.string.app_name);

      NotificationChannel mChannel =
          new NotificationChannel(
              DEFAULT_CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
      mChannel.setDescription(description);

      // Register the channel with the system. You can't change the importance
      // or other notification behaviors after this.
      NotificationManager notificationManager =
          context.getSystemService(NotificationManager.class);
      // If getSystemService returns null, the channel is not registered and no error is raised.
      if (notificationManager != null) {
        notificationManager.createNotificationChannel(mChannel);
      }
    }
  }

  /**
   * High importance; timers and cook alerts post here so they can sound and peek.
   */
  private void createAlarmChannel() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // Create the NotificationChannel
      String name = resources.formatString(R.string.app_name);
      String description = resources.formatString(R.string.app_name);

      NotificationChannel mChannel =
          new NotificationChannel(ALARM_CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);
      mChannel.setDescription(description);

      // Register the channel with the system. You can't change the importance
      // or other notification behaviors after this.
      NotificationManager notificationManager =
          context.getSystemService(NotificationManager.class);
      if (notificationManager != null) {
        notificationManager.createNotificationChannel(mChannel);
      }
    }
  }

  /**
   * Low importance, so notifications on this channel make no sound.
   */
  private void createForegroundChannel() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // Create the NotificationChannel
      String name = resources.formatString(R.string.app_name);
      String description = resources.formatString(R.string.app_name);

      NotificationChannel mChannel =
          new NotificationChannel(FOREGROUND_CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
      mChannel.setDescription(description);

      // Register the channel with the system. You can't change the importance
      // or other notification behaviors after this.
      NotificationManager notificationManager =
          context.getSystemService(NotificationManager.class);
      if (notificationManager != null) {
        notificationManager.createNotificationChannel(mChannel);
      }
    }
  }
}
