package com.syrerex.igrill.chartdata;

import com.syrerex.igrill.devices.DeviceModel;

/**
 * name, email and message are required, and deviceType may be null. Each getter returns a set
 * field: getDonenessLevelKey returns name, getProbePlacementId returns email, getName returns
 * message and getType returns deviceType.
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
    this.deviceType = deviceType;
  }

  @Override
  public DeviceModel getType() {
    return deviceType;
  }

  @Override
  public String getProbePlacementId() {
    return email;
  }

  @Override
  public String getName() {
    return message;
  }

  @Override
  public String getDonenessLevelKey() {
    return name;
  }

  /**
   * Compares each field with the getter mapped to it, so changing that mapping requires changing
   * equals as well.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProbePlacement) {
      ProbePlacement that = (ProbePlacement) o;
      return (this.name.equals(that.getDonenessLevelKey()))
           && (this.email.equals(that.getProbePlacementId()))
           && (this.message.equals(that.getName()))
           && ((this.deviceType == null) ? (that.getType() == null) : this.deviceType.equals(that.getType()));
    }
    return false;
  }

  /**
   * A null deviceType contributes 0.
   */
  @Override
  public int hashCode() {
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
    return "TicketData{"
         + "name=" + name + ", "
         + "email=" + email + ", "
         + "message=" + message + ", "
         + "deviceType=" + deviceType
        + "}";
  }

}
