/*
 * Immutable ProbeReading that joins a device model, two int values returned by getNameResId and
 * getImageResId, and a ProductDetails record. equals accepts any ProbeReading whose getters match,
 * and hashCode mixes the fields in the same order.
 */
package com.syrerex.igrill.chartdata;

import com.syrerex.igrill.devices.DeviceModel;

final class SupportDeviceValue extends ProbeReading {

  private final DeviceModel deviceType;
  /**
   * Plain int that is not range-checked; equals compares it by value against getNameResId.
   */
  private final int name;
  private final int image;
  private final ProductDetails supportItemData;

  SupportDeviceValue(
      DeviceModel deviceType,
      int name,
      int image,
      ProductDetails supportItemData) {
    // Only the two object fields are null-checked. The supportItemData check runs after the ints
    // are assigned, but a failure still aborts construction.
    if (deviceType == null) {
      throw new NullPointerException("Null deviceType");
    }
    this.deviceType = deviceType;
    this.name = name;
    this.image = image;
    if (supportItemData == null) {
      throw new NullPointerException("Null supportItemData");
    }
    this.supportItemData = supportItemData;
  }

  @Override
  public DeviceModel getDeviceType() {
    return deviceType;
  }

  @Override
  public int getImageResId() {
    return image;
  }

  @Override
  public int getNameResId() {
    return name;
  }

  @Override
  public ProductDetails getProductDetails() {
    return supportItemData;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparison goes through the getters, so any ProbeReading with an equal model, equal details
    // and the same two ints is equal.
    if (o instanceof ProbeReading) {
      ProbeReading that = (ProbeReading) o;
      return (this.deviceType.equals(that.getDeviceType()))
           && (this.name == that.getNameResId())
           && (this.image == that.getImageResId())
           && (this.supportItemData.equals(that.getProductDetails()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The ints are XORed in directly, while the objects add their own hashCode.
    int h = 1;
    h *= 1000003;
    h ^= this.deviceType.hashCode();
    h *= 1000003;
    h ^= this.name;
    h *= 1000003;
    h ^= this.image;
    h *= 1000003;
    h ^= this.supportItemData.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // The printed label is SupportDevice, and the two ints appear as name and image.
    return "SupportDevice{"
         + "deviceType=" + deviceType + ", "
         + "name=" + name + ", "
         + "image=" + image + ", "
         + "supportItemData=" + supportItemData
        + "}";
  }

}
