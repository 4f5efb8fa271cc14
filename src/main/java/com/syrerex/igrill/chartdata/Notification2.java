/*
 * Parcelable notification made of a type string, a title, a message, an alert flag and an optional
 * Parcelable payload. Every factory here ends in create, which builds a ParcelableTitledTarget.
 */
package com.syrerex.igrill.chartdata;

import android.os.Parcelable;

public abstract class Notification2 implements Parcelable {

  public static Notification2 create(
      String type,
      String title,
      String message,
      boolean alert,
      Parcelable data) {
    return new ParcelableTitledTarget(type, title, message, alert, data);
  }

  /**
   * Timer notifications always alert and carry the caller's payload.
   */
  public static Notification2 createTimer(String title, String message, Parcelable data) {
    return Notification2.create("notification_types.timer", title, message, true, data);
  }

  /**
   * Title and message are empty strings, and the CookStatus itself is the payload.
   */
  public static Notification2 createShowCookStatus(CookStatus cookStatus, boolean alert) {
    return Notification2.create("notification_types.show_cook_status", "", "", alert, cookStatus);
  }

  /**
   * Hide notifications never alert.
   */
  public static Notification2 createHideCookStatus(CookStatus cookStatus) {
    return Notification2.create("notification_types.hide_cook_status", "", "", false, cookStatus);
  }

  /**
   * There is no payload, so getData returns null, and the type key comes from the caller instead
   * of a fixed constant.
   */
  public static Notification2 createWithoutAlert(String title, String message, String type) {
    return Notification2.create(type, title, message, false, null);
  }

  public abstract String getType();

  public abstract String getTitle();

  public abstract String getMessage();

  public abstract boolean getAlert();

  public abstract Parcelable getData();
}
