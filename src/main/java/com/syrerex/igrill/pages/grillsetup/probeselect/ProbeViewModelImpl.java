/*
 * Value implementation of ProbeViewModel that rejects a null label or color and compares, hashes
 * and prints both fields.
 */
package com.syrerex.igrill.pages.grillsetup.probeselect;

import com.syrerex.igrill.connection.LedColor;

final class ProbeViewModelImpl extends ProbeViewModel {
  private final String label;
  private final LedColor color;

  ProbeViewModelImpl(
      String label,
      LedColor color) {
    // Both fields are required; a null argument throws NullPointerException.
    if (label == null) {
      throw new NullPointerException("Null label");
    }
    this.label = label;
    if (color == null) {
      throw new NullPointerException("Null color");
    }
    this.color = color;
  }

  @Override
  LedColor getColor() {
    return color;
  }

  @Override
  String getLabel() {
    return label;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProbeViewModel) {
      ProbeViewModel that = (ProbeViewModel) o;
      // Probes are equal when both label and color match. Through the probe lists, this also
      // decides DeviceViewModel equality.
      return (this.label.equals(that.getLabel()))
          && (this.color.equals(that.getColor()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-and-XOR mixing as DeviceViewModelImpl, which keeps hashCode
    // consistent with equals.
    int h = 1;
    h *= 1000003;
    h ^= label.hashCode();
    h *= 1000003;
    h ^= color.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ProbeViewModel{"
        + "label=" + label + ", "
        + "color=" + color
        + "}";
  }
}
