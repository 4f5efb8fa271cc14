/*
 * Immutable value object behind SupportItem: it stores the ten row properties passed by the
 * factories and returns them through the SupportViewModel getters. Only trackingData must be
 * non-null, and every other reference field may be null. Equality and hashing cover all ten fields
 * and read the other object through its getters, so two rows built from equal arguments compare
 * equal and share a hash.
 */
package com.syrerex.igrill.pages.more.support.items;

import android.os.Bundle;

import com.syrerex.igrill.documentation.Documentation;
import com.syrerex.igrill.pages.more.MoreScreen;

final class SupportItemViewModel extends SupportItem {
  private final int layoutId;
  private final int icon;
  private final String label;
  private final Class intentClass;
  private final Bundle extras;
  private final String intentAction;
  private final String intentData;
  /**
   * Always null for rows made by the SupportItem factories, but equals and hashCode still include
   * it.
   */
  private final MoreScreen gotoScreen;
  private final Documentation trackingData;
  private final boolean hasArrow;

  SupportItemViewModel(int layoutId,
      int icon,
      String label,
      Class intentClass,
      Bundle extras,
      String intentAction,
      String intentData,
      MoreScreen gotoScreen,
      Documentation trackingData,
      boolean hasArrow) {
    this.layoutId = layoutId;
    this.icon = icon;
    this.label = label;
    this.intentClass = intentClass;
    this.extras = extras;
    this.intentAction = intentAction;
    this.intentData = intentData;
    this.gotoScreen = gotoScreen;
    // Rejected here because equals and hashCode dereference trackingData without a null check.
    if (trackingData == null) {
      throw new NullPointerException("Null trackingData");
    }
    this.trackingData = trackingData;
    this.hasArrow = hasArrow;
  }

  @Override
  public Bundle getExtras() {
    return extras;
  }

  @Override
  public MoreScreen getGotoScreen() {
    return gotoScreen;
  }

  @Override
  public boolean getHasArrow() {
    return hasArrow;
  }

  @Override
  public int getIcon() {
    return icon;
  }

  @Override
  public String getIntentAction() {
    return intentAction;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any SupportItem, not just this class. A SupportTicketItem never matches, because it
    // extends SupportViewModel and not SupportItem.
    if (o instanceof SupportItem) {
      SupportItem that = (SupportItem) o;
      // Nullable fields use a null-safe comparison. android.os.Bundle does not override equals, so
      // two rows with extras match only when they share the same Bundle instance.
      return layoutId == that.getLayoutId()
          && icon == that.getIcon()
          && (label == null ? that.getLabel() == null : label.equals(that.getLabel()))
          && (intentClass == null ? that.getIntentClass() == null : intentClass.equals(that.getIntentClass()))
          && (extras == null ? that.getExtras() == null : extras.equals(that.getExtras()))
          && (intentAction == null ? that.getIntentAction() == null : intentAction.equals(that.getIntentAction()))
          && (intentData == null ? that.getIntentData() == null : intentData.equals(that.getIntentData()))
          && (gotoScreen == null ? that.getGotoScreen() == null : gotoScreen.equals(that.getGotoScreen()))
          && trackingData.equals(that.getTrackingData())
          && hasArrow == that.getHasArrow();
    }
    return false;
  }

  @Override
  public Class getIntentClass() {
    return intentClass;
  }

  @Override
  public String getIntentData() {
    return intentData;
  }

  @Override
  public String getLabel() {
    return label;
  }

  @Override
  public int hashCode() {
    // Folds in each field in declaration order: multiply the running value by 1000003, then XOR in
    // the field's hash, counting null as 0, and let int overflow wrap. Starting from 1, after
    // layoutId the value is 1000003 ^ layoutId.
    int h = 1;
    h *= 1000003;
    h ^= layoutId;
    h *= 1000003;
    h ^= icon;
    h *= 1000003;
    h ^= (label == null) ? 0 : label.hashCode();
    h *= 1000003;
    h ^= (intentClass == null) ? 0 : intentClass.hashCode();
    h *= 1000003;
    h ^= (extras == null) ? 0 : extras.hashCode();
    h *= 1000003;
    h ^= (intentAction == null) ? 0 : intentAction.hashCode();
    h *= 1000003;
    h ^= (intentData == null) ? 0 : intentData.hashCode();
    h *= 1000003;
    h ^= (gotoScreen == null) ? 0 : gotoScreen.hashCode();
    h *= 1000003;
    h ^= trackingData.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h ^= hasArrow ? 1231 : 1237;
    return h;
  }

  @Override
  public int getLayoutId() {
    return layoutId;
  }

  @Override
  public Documentation getTrackingData() {
    return trackingData;
  }

  @Override
  public String toString() {
    // Prints every field, with nulls shown as null.
    return "SupportItemViewModel{layoutId=" + layoutId + ", icon=" + icon + ", label=" + label
        + ", intentClass=" + intentClass + ", extras=" + extras + ", intentAction=" + intentAction
        + ", intentData=" + intentData + ", gotoScreen=" + gotoScreen + ", trackingData=" + trackingData
        + ", hasArrow=" + hasArrow + "}";
  }
}
