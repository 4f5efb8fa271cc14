/*
 * Immutable value of a device's id, model, name and list of StepTarget probes, implementing the
 * getters of DeviceSnapshot2. The constructor rejects any null argument, so equals and hashCode
 * use every field directly. equals accepts any DeviceSnapshot2 and compares through its getters.
 */
package com.syrerex.igrill.chartdata;

import com.syrerex.igrill.devices.DeviceModel;

import java.util.List;

abstract class DeviceSnapshot extends DeviceSnapshot2 {
  private final String id;

  private final DeviceModel type;

  private final String name;

  /**
   * The list is stored as passed, not copied, so later changes to the caller's list show through
   * getProbes and alter equals and hashCode.
   */
  private final List<StepTarget> probes;

  DeviceSnapshot(String id, DeviceModel type, String name, List<StepTarget> probes) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (probes == null) {
      throw new NullPointerException("Null probes");
    }
    this.probes = probes;
  }

  @Override
  public String getDeviceId() {
    return id;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public List<StepTarget> getProbes() {
    return probes;
  }

  @Override
  public DeviceModel getDeviceType() {
    return type;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceSnapshot2) {
      DeviceSnapshot2 that = (DeviceSnapshot2) o;
        // The probes comparison uses List.equals, which needs the same elements in the same order.
        return (this.id.equals(that.getDeviceId()))
             && (this.type.equals(that.getDeviceType()))
             && (this.name.equals(that.getName()))
             && (this.probes.equals(that.getProbes()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same mixing as the other values here: start at 1, and for each field multiply by 1000003 and
    // then XOR in its hash.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.type.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.probes.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "DeviceSnapshot{"
         + "id=" + id + ", "
         + "type=" + type + ", "
         + "name=" + name + ", "
         + "probes=" + probes
        + "}";
  }
}
