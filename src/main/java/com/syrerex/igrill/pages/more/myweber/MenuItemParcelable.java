/*
 * Concrete MenuItem that writes its three values to an Android Parcel and rebuilds itself from
 * one.
 */
package com.syrerex.igrill.pages.more.myweber;

import android.os.Parcel;

final class MenuItemParcelable extends MenuItemValue {

  MenuItemParcelable(int id, String title, int iconResId) {
    super(id, title, iconResId);
  }

  @Override public int describeContents() {
    // Zero, meaning the parcel holds no file descriptors.
    return 0;
  }

  @Override public void writeToParcel(Parcel out, int flags) {
    // The write order id, title, icon must match the read order in createFromParcel, because
    // Parcel values are positional.
    out.writeInt(getId());
    out.writeString(getTitle());
    out.writeInt(getIconResId());
  }

  public static final Creator<MenuItemParcelable> CREATOR
      = new Creator<MenuItemParcelable>() {
    @Override public MenuItemParcelable createFromParcel(Parcel in) {
      // Java evaluates the arguments left to right, so the reads mirror the order in
      // writeToParcel.
      return new MenuItemParcelable(
          in.readInt(),
          in.readString(),
          in.readInt()
      );
    }

    @Override public MenuItemParcelable[] newArray(int size) {
      return new MenuItemParcelable[size];
    }
  };
}
