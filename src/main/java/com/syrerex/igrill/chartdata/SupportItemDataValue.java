/*
 * Immutable ProductDetails that holds five strings: a required product manual value plus an
 * optional quick start guide, email, phone and global phone. equals accepts any ProductDetails
 * whose getters match, and hashCode folds the five strings in the same order.
 */
package com.syrerex.igrill.chartdata;

final class SupportItemDataValue extends ProductDetails {

  private final String productManual;
  private final String quickStartGuide;
  private final String email;
  private final String phone;
  private final String phoneGlobal;

  SupportItemDataValue(
      String productManual,
      String quickStartGuide,
      String email,
      String phone,
      String phoneGlobal) {
    // Only productManual is null-checked. The other four are stored as given and compared
    // null-safely.
    if (productManual == null) {
      throw new NullPointerException("Null productManual");
    }
    this.productManual = productManual;
    this.quickStartGuide = quickStartGuide;
    this.email = email;
    this.phone = phone;
    this.phoneGlobal = phoneGlobal;
  }

  @Override
  public String getEmail() {
    return email;
  }

  @Override
  public String getPhone() {
    return phone;
  }

  @Override
  public String getPhoneGlobal() {
    return phoneGlobal;
  }

  @Override
  public String getProductManual() {
    return productManual;
  }

  @Override
  public String getQuickStartGuide() {
    return quickStartGuide;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductDetails) {
      ProductDetails that = (ProductDetails) o;
      // Each optional field matches only if both sides are null or both are equal, so a null phone
      // here and a set phone on the other side makes the two unequal.
      return (this.productManual.equals(that.getProductManual()))
           && ((this.quickStartGuide == null) ? (that.getQuickStartGuide() == null) : this.quickStartGuide.equals(that.getQuickStartGuide()))
           && ((this.email == null) ? (that.getEmail() == null) : this.email.equals(that.getEmail()))
           && ((this.phone == null) ? (that.getPhone() == null) : this.phone.equals(that.getPhone()))
           && ((this.phoneGlobal == null) ? (that.getPhoneGlobal() == null) : this.phoneGlobal.equals(that.getPhoneGlobal()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Null optional fields add 0. A value with only productManual set therefore hashes as the
    // manual's hash mixed in, followed by four more multiplications by 1000003, wrapping on
    // overflow.
    int h = 1;
    h *= 1000003;
    h ^= this.productManual.hashCode();
    h *= 1000003;
    h ^= (this.quickStartGuide == null) ? 0 : this.quickStartGuide.hashCode();
    h *= 1000003;
    h ^= (this.email == null) ? 0 : this.email.hashCode();
    h *= 1000003;
    h ^= (this.phone == null) ? 0 : this.phone.hashCode();
    h *= 1000003;
    h ^= (this.phoneGlobal == null) ? 0 : this.phoneGlobal.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // All five strings are printed in full, including email and phone.
    return "SupportItemData{"
         + "productManual=" + productManual + ", "
         + "quickStartGuide=" + quickStartGuide + ", "
         + "email=" + email + ", "
         + "phone=" + phone + ", "
         + "phoneGlobal=" + phoneGlobal
        + "}";
  }

}
