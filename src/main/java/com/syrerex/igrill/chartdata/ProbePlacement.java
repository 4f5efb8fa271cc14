package com.syrerex.igrill.chartdata;

import com.syrerex.igrill.devices.DeviceModel;

public abstract class ProbePlacement {
  public static ProbePlacement create(String probePlacementId, String name, String donenessLevelKey, DeviceModel type) {
    return new TicketDataValue(probePlacementId, name, donenessLevelKey, type);
  }

  /**
   * Same as the four-argument form, with a null type.
   */
  public static ProbePlacement create(String probePlacementId, String name, String donenessLevelKey) {
    return new TicketDataValue(probePlacementId, name, donenessLevelKey, null);
  }

  public abstract String getProbePlacementId();

    public abstract String getName();

    public abstract String getDonenessLevelKey();

  public abstract DeviceModel getType();
}
