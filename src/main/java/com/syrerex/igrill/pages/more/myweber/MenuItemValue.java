/*
 * Holds the immutable id, title and icon of a MenuItem and defines value equality over all three.
 */
package com.syrerex.igrill.pages.more.myweber;

abstract class MenuItemValue extends MenuItem {
  private final int id;
  private final String title;
  private final int iconResId;

  MenuItemValue(int id, String title, int iconResId) {
    this.id = id;
    // The title is required, so equals and hashCode can call its methods without null checks.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.iconResId = iconResId;
  }

  @Override public int getIconResId() {
    return iconResId;
  }

  @Override public int getId() {
    return id;
  }

  @Override public String getTitle() {
    return title;
  }

  @Override public String toString() {
    return "MenuItemVO{"
        + "id=" + id
        + ", title=" + title
        + ", iconDrawableId=" + iconResId
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any MenuItem is equal when all three values match, whatever its concrete class.
    if (o instanceof MenuItem) {
      MenuItem that = (MenuItem) o;
      return (this.id == that.getId())
           && (this.title.equals(that.getTitle()))
           && (this.iconResId == that.getIconResId());
    }
    return false;
  }

  @Override public int hashCode() {
    int h = 1;
    // Each field is mixed in by multiplying by 1000003 and XOR-ing, so field order matters. For id
    // 1, the first steps give 1 * 1000003 = 1000003, and 1000003 ^ 1 = 1000002.
    h *= 1000003;
    h ^= id;
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= iconResId;
    return h;
  }
}
