/*
 * Gives the rest of the app one call per notification event and turns each call into an intent for
 * NotificationDispatcher. Device events carry only the device id under extra_device_id, cook
 * events a bundle with the CookStatus and an alert flag, and firmware events the
 * TemperatureReading state. The intent goes straight to dispatcher.dispatch on the caller's
 * thread, so its component class plays no part in routing; only the action and extras do.
 */
package com.syrerex.igrill.services;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.syrerex.igrill.chartdata.CookStatus;
import com.syrerex.igrill.chartdata.TemperatureReading;

public class NotificationSender {

  Context context;
  NotificationDispatcher dispatcher;

  NotificationSender() {}

  public void sendLowBattery(String deviceId) {
    sendDeviceNotification(deviceId, "notification_types.low_battery");
  }

  public void sendLowPropane(String deviceId) {
    sendDeviceNotification(deviceId, "notification_types.low_propane");
  }

  public void sendShowCookStatus(CookStatus cookStatus) {
    // With alert true, a background post goes to the alarm channel; the silent variant below sends
    // the same action with alert false.
    sendCookStatus(cookStatus, "notification_types.show_cook_status", true);
  }

  public void sendHideCookStatus(CookStatus cookStatus) {
    sendCookStatus(cookStatus, "notification_types.hide_cook_status", false);
  }

  public void sendShowCookStatusSilently(CookStatus cookStatus) {
    sendCookStatus(cookStatus, "notification_types.show_cook_status", false);
  }

  public void sendFirmwareUpdate(TemperatureReading state) {
    Intent intent = new Intent(context, NotificationDispatcher.class);
    intent.setAction("notification_types.firmware_update");
    intent.putExtra("extra_fw_update_state", state);
    dispatchIntent(intent);
  }

  public void sendAmbientTemperatureReached(String deviceId) {
    sendDeviceNotification(deviceId, "notification_types.ambient_temperature_reached");
  }

  public void sendConnectionDropped(String deviceId) {
    sendDeviceNotification(deviceId, "notification_types.show_connection_dropped");
  }

  /**
   * The device id is attached, but hiding cancels the single shared connection-dropped
   * notification whatever device it names.
   */
  public void sendHideConnectionDropped(String deviceId) {
    sendDeviceNotification(deviceId, "notification_types.hide_connection_dropped");
  }

  private void sendDeviceNotification(
      String deviceId, String notificationType) {
    Intent intent = new Intent(context, NotificationDispatcher.class);
    intent.setAction(notificationType);
    intent.putExtra("extra_device_id", deviceId);
    dispatchIntent(intent);
  }

  private void sendCookStatus(
      CookStatus cookStatus, String notificationType, boolean alert) {
    // Cook extras go into one bundle so that dispatch can read both keys from getExtras().
    Bundle bundle = new Bundle();
    bundle.putParcelable("extra_cookstatus", cookStatus);
    bundle.putBoolean("extra_alert", alert);
    Intent intent = new Intent(context, NotificationDispatcher.class);
    intent.setAction(notificationType);
    intent.putExtras(bundle);
    dispatchIntent(intent);
  }

  private void dispatchIntent(Intent intent) {
    dispatcher.dispatch(intent);
  }
}
