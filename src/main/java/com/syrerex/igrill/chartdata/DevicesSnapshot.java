/*
 * Immutable wrapper around a non-null list of DeviceSnapshot2 values, returned by getItems and
 * stored without copying; equals accepts any CookPlan whose list is equal, with the same elements
 * in the same order.
 */
package com.syrerex.igrill.chartdata;

import java.util.List;

abstract class DevicesSnapshot extends CookPlan {
  private final List<DeviceSnapshot2> devices;

  DevicesSnapshot(List<DeviceSnapshot2> devices) {
    if (devices == null) {
      throw new NullPointerException("Null devices");
    }
    this.devices = devices;
  }

  @Override
  public List<DeviceSnapshot2> getItems() {
    return devices;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CookPlan) {
      CookPlan that = (CookPlan) o;
      return (this.devices.equals(that.getItems()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The hash comes from the list's own hashCode, so it changes if that list is mutated.
    h ^= this.devices.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "DevicesSnapshot{"
         + "devices=" + devices
        + "}";
  }
}
