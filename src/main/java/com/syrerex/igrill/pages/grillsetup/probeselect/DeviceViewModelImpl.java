/*
 * Value implementation of DeviceViewModel whose equals, hashCode and toString cover all four
 * fields. Value equality matters to the presenter, where distinctUntilChanged and the indexOf
 * lookup in mergeDevices compare devices with equals.
 */
package com.syrerex.igrill.pages.grillsetup.probeselect;

import java.util.List;

final class DeviceViewModelImpl extends DeviceViewModel {
  private final String id;
  private final String name;
  private final int imageResId;
  private final List<ProbeViewModel> probes;

  DeviceViewModelImpl(
      String id,
      String name,
      int imageResId,
      List<ProbeViewModel> probes) {
    // A null id, name or probes throws NullPointerException at construction. imageResId is a
    // primitive and is not checked.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.imageResId = imageResId;
    if (probes == null) {
      throw new NullPointerException("Null probes");
    }
    this.probes = probes;
  }

  @Override
  String getId() {
    return id;
  }

  @Override
  int getImageResId() {
    return imageResId;
  }

  @Override
  String getName() {
    return name;
  }

  @Override
  List<ProbeViewModel> getProbes() {
    return probes;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any DeviceViewModel is compared through its getters. Two devices are equal when id, name and
    // image match and their probe lists are equal by List.equals.
    if (o instanceof DeviceViewModel) {
      DeviceViewModel that = (DeviceViewModel) o;
      return (this.id.equals(that.getId()))
          && (this.name.equals(that.getName()))
          && (this.imageResId == that.getImageResId())
          && (this.probes.equals(that.getProbes()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing in its hash, so models
    // that are equal get equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= imageResId;
    h *= 1000003;
    h ^= probes.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "DeviceViewModel{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "imageResId=" + imageResId + ", "
        + "probes=" + probes
        + "}";
  }
}
