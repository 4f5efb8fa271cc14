/*
 * Common read-only shape of every support row, so one list can hold both SupportItem and
 * SupportTicketItem entries. Each factory fills either the intent class and extras, or the intent
 * action and data, or getGotoScreen, and leaves the other targets null.
 */
package com.syrerex.igrill.pages.more.support.items;

import android.os.Bundle;

import com.syrerex.igrill.documentation.Documentation;
import com.syrerex.igrill.pages.more.MoreScreen;

public abstract class SupportViewModel {
  public abstract int getLayoutId();
  public abstract int getIcon();
  public abstract String getLabel();
  public abstract Class getIntentClass();
  public abstract Bundle getExtras();
  public abstract String getIntentAction();
  public abstract String getIntentData();
  public abstract MoreScreen getGotoScreen();
  public abstract Documentation getTrackingData();
  public abstract boolean getHasArrow();
}
