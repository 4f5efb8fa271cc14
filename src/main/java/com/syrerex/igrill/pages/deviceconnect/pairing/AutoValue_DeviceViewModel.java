/*
 * Immutable value that carries a device's id, name, image resource id and state, exposed through
 * DeviceItem's accessors. The constructor rejects null for the three reference fields, and equals,
 * hashCode and toString all use the same four values.
 */
package com.syrerex.igrill.pages.deviceconnect.pairing;

final class AutoValue_DeviceViewModel extends DeviceItem {

  private final String id;

  private final String name;

  private final int imageResId;

  private final DeviceState state;

  AutoValue_DeviceViewModel(
      String id,
      String name,
      int imageResId,
      DeviceState state) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.imageResId = imageResId;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
  }

  /**
   * The stored id is what DeviceItem callers see as macAddress.
   */
  @Override
  String macAddress() {
    return id;
  }

  @Override
  int imageResId() {
    return imageResId;
  }

  @Override
  String displayName() {
    return name;
  }

  @Override
  DeviceState state() {
    return state;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any DeviceItem through its accessors, so a different DeviceItem subclass
    // holding the same four values is equal to this one.
    if (o instanceof DeviceItem) {
      DeviceItem that = (DeviceItem) o;
      return (this.id.equals(that.macAddress()))
           && (this.name.equals(that.displayName()))
           && (this.imageResId == that.imageResId())
           && (this.state.equals(that.state()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order, multiplying by 1000003 before each XOR. Reordering
    // the steps would change every hash value.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.imageResId;
    h *= 1000003;
    h ^= this.state.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // The label reads DeviceViewModel, whatever the runtime class is called.
    return "DeviceViewModel{"
         + "id=" + id + ", "
         + "name=" + name + ", "
         + "imageResId=" + imageResId + ", "
         + "state=" + state
         + "}";
  }

}
