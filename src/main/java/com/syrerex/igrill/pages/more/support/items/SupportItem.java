/*
 * Static factories for the two kinds of tappable support rows. Both return a SupportItemViewModel
 * that uses the item_support layout and has a null target screen.
 */
package com.syrerex.igrill.pages.more.support.items;

import android.os.Bundle;

import com.syrerex.igrill.R;
import com.syrerex.igrill.documentation.Documentation;

public abstract class SupportItem extends SupportViewModel {

  /**
   * Intent row: sets intentClass and extras and leaves intentAction and intentData null. A null
   * trackingData makes the constructor throw.
   */
  public static SupportItem createIntentItem(int icon,
      String label,
      Class intentClass,
      Bundle extras,
      Documentation trackingData,
      boolean hasArrow) {
    return new SupportItemViewModel(
        R.layout.item_support,
        icon,
        label,
        intentClass,
        extras,
        null,
        null,
        null,
        trackingData,
        hasArrow);
  }

  /**
   * Action row: sets intentAction and intentData while intentClass and extras stay null.
   */
  public static SupportItem createActionItem(int icon,
      String label,
      String intentAction,
      String intentData,
      Documentation trackingData,
      boolean hasArrow) {
    return new SupportItemViewModel(
        R.layout.item_support,
        icon,
        label,
        null,
        null,
        intentAction,
        intentData,
        null,
        trackingData,
        hasArrow);
  }
}
