/*
 * Immutable ProbePlacement that carries a customer name, an email, a message text and a device
 * model that may be null.
 */
package com.syrerex.igrill.chartdata;

import com.syrerex.igrill.devices.DeviceModel;

/**
 * name, email and message are required, and deviceType may be null. Each getter returns a set
 * field: getCustomerName returns name, getEmail returns email, getMessage returns message
 * and getType returns deviceType.
 */
final class TicketDataValue extends ProbePlacement {

  private final String name;
  private final String email;
  private final String message;
  private final DeviceModel deviceType;

  TicketDataValue(
      String name,
      String email,
      String message,
      DeviceModel deviceType) {
    // The checks run name, email, message in order, and the first null throws before the later
    // ones are examined.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
    // deviceType is stored even when null. equals then needs the other side to be null too, and
    // hashCode counts it as 0.
    this.deviceType = deviceType;
  }

  @Override
  public DeviceModel getType() {
    return deviceType;
  }

  @Override
  public String getEmail() {
    return email;
  }

  @Override
  public String getMessage() {
    return message;
  }

  @Override
  public String getCustomerName() {
    return name;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Strings are compared with equals, so any difference in case or whitespace makes two tickets
    // unequal.
    if (o instanceof ProbePlacement) {
      ProbePlacement that = (ProbePlacement) o;
      return (this.name.equals(that.getCustomerName()))
           && (this.email.equals(that.getEmail()))
           && (this.message.equals(that.getMessage()))
           && ((this.deviceType == null) ? (that.getType() == null) : this.deviceType.equals(that.getType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The fields are mixed in constructor order, each step multiplying by 1000003 before the XOR,
    // and int overflow wraps.
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.email.hashCode();
    h *= 1000003;
    h ^= this.message.hashCode();
    h *= 1000003;
    h ^= (this.deviceType == null) ? 0 : this.deviceType.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // The printed label is TicketData, and name, email and message appear in full.
    return "TicketData{"
         + "name=" + name + ", "
         + "email=" + email + ", "
         + "message=" + message + ", "
         + "deviceType=" + deviceType
        + "}";
  }

}
