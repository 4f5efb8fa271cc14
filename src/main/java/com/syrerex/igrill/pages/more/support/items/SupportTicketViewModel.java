/*
 * Immutable value object behind SupportTicketItem, with the same ten row properties and getters as
 * SupportItemViewModel. Equality and hashing cover all ten fields and read the other side through
 * SupportTicketItem getters. trackingData is the only reference field that must be non-null.
 */
package com.syrerex.igrill.pages.more.support.items;

import android.os.Bundle;

import com.syrerex.igrill.documentation.Documentation;
import com.syrerex.igrill.pages.more.MoreScreen;

final class SupportTicketViewModel extends SupportTicketItem {
  private final int layoutId;
  private final int icon;
  private final String label;
  private final Class intentClass;
  private final Bundle extras;
  private final String intentAction;
  private final String intentData;
  /**
   * The row's navigation target. The factory sets it to SUPPORT_TICKET and leaves every intent
   * field null.
   */
  private final MoreScreen gotoScreen;
  private final Documentation trackingData;
  private final boolean hasArrow;

  SupportTicketViewModel(int layoutId,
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
    // Required because equals and hashCode call trackingData methods without a null check.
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
    // Only SupportTicketItem instances can match, so a ticket row never equals a SupportItem row,
    // even when the field values agree.
    if (o instanceof SupportTicketItem) {
      SupportTicketItem that = (SupportTicketItem) o;
      // Null-safe checks cover the ticket row's null label, intent fields and extras. Two ticket
      // rows compare equal only if their ProbeDocumentation instances are equal by that class's
      // own equals.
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
    // Uses the same multiply-by-1000003-then-XOR fold as SupportItemViewModel, with int overflow
    // wrapping. For a ticket row, the icon of 0 and the null label, intentClass, extras,
    // intentAction and intentData each XOR in 0, so those steps only multiply.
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
    // The ticket factory passes false, so this step XORs in 1237.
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
    // The class name prefix tells ticket rows apart from SupportItemViewModel rows in logs.
    return "SupportTicketViewModel{layoutId=" + layoutId + ", icon=" + icon + ", label=" + label
        + ", intentClass=" + intentClass + ", extras=" + extras + ", intentAction=" + intentAction
        + ", intentData=" + intentData + ", gotoScreen=" + gotoScreen + ", trackingData=" + trackingData
        + ", hasArrow=" + hasArrow + "}";
  }
}
