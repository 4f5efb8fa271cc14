/*
 * Abstract customer name, email, message and optional device model; the three-argument create
 * passes a null model to TicketDataValue, and the four-argument one passes the given model.
 */
package com.syrerex.igrill.chartdata;

import com.syrerex.igrill.devices.DeviceModel;

public abstract class ProbePlacement {
  public static ProbePlacement create(String customerName, String email, String message, DeviceModel type) {
    return new TicketDataValue(customerName, email, message, type);
  }

  public static ProbePlacement create(String customerName, String email, String message) {
    return new TicketDataValue(customerName, email, message, null);
  }

  public abstract String getEmail();

    public abstract String getMessage();

    public abstract String getCustomerName();

  public abstract DeviceModel getType();
}
