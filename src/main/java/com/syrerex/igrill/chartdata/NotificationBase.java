/*
 * Immutable Notification2 that stores its five values as given. type, title and message are
 * required and data may be null. equals accepts any Notification2 whose getters match, and
 * hashCode mixes the fields in the same order that equals compares them.
 */
package com.syrerex.igrill.chartdata;

import android.os.Parcelable;

abstract class NotificationBase extends Notification2 {

  private final String type;
  private final String title;
  private final String message;
  private final boolean alert;
  private final Parcelable data;

  NotificationBase(
      String type, String title,
      String message, boolean
          alert, Parcelable data) {
    // The checks run in parameter order, so when several arguments are null the exception names
    // the first one: type, then title, then message.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
    this.alert = alert;
    // The payload is kept by reference without a null check, so equality depends on the payload's
    // own equals.
    this.data = data;
  }

  @Override
  public Parcelable
  getData() {
    return data;
  }

  @Override
  public boolean
  getAlert() {
    return alert;
  }

  @Override
  public String
  getMessage() {
    return message;
  }

  @Override
  public String
  getTitle() {
    return title;
  }

  @Override
  public String
  getType() {
    return type;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparison goes through the getters, so any Notification2 implementation with the same
    // values is equal.
    if (o instanceof Notification2) {
      Notification2 that = (Notification2) o;
      return (this.type.equals(that.getType()))
           && (this.title.equals(that.getTitle()))
           && (this.message.equals(that.getMessage()))
           && (this.alert == that.getAlert())
           && ((this.data == null) ? (that.getData() == null) : this.data.equals(that.getData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.message.hashCode();
    h *= 1000003;
    // The alert flag adds 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h ^= this.alert ? 1231 : 1237;
    h *= 1000003;
    h ^= (this.data == null) ? 0 : this.data.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // The alert flag is printed under the label isAlert.
    return "NotificationVO{"
         + "type=" + type + ", "
         + "title=" + title + ", "
         + "message=" + message + ", "
         + "isAlert=" + alert + ", "
         + "data=" + data
        + "}";
  }
}
