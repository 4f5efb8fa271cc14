/*
 * create builds a TitleAndMessageValue from a title and a message, which are read back through the
 * abstract getters.
 */
package com.syrerex.igrill.chartdata;

public abstract class DeviceIdentity {
  public static DeviceIdentity create(String title, String message) {
    return new TitleAndMessageValue(title, message);
  }

  public abstract String getMessage();

  public abstract String getTitle();
}
