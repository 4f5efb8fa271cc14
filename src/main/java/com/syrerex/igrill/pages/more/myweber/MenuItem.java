/*
 * Abstract menu entry with an id, a title and an icon resource, Parcelable so it can be written to
 * a Parcel.
 */
package com.syrerex.igrill.pages.more.myweber;

import android.os.Parcelable;

abstract class MenuItem implements Parcelable {
  /**
   * Returns a MenuItemParcelable, whose base constructor throws on a null title.
   */
  public static MenuItem create(int id, String title, int icon) {
    return new MenuItemParcelable(id, title, icon);
  }

  public abstract int getIconResId();

  public abstract int getId();

  public abstract String getTitle();
}
