package com.syrerex.igrill.chartdata;

public abstract class DeviceIdentity {
  /**
   * No checks here. Either string may reach TitleAndMessageValue as null.
   */
  public static DeviceIdentity create(String key, String value) {
    return new TitleAndMessageValue(key, value);
  }

  public abstract String getKey();

  public abstract String getValue();
}
