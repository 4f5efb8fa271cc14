/*
 * Builds the menu item list from four parallel resource arrays of ids, titles, icons and region
 * tags. It skips tagged entries when outside the EU region and drops one excluded id.
 */
package com.syrerex.igrill.pages.more.myweber;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.View;

import com.syrerex.igrill.R;

import java.util.ArrayList;
import java.util.List;

class MenuItemsLoader {

  static List<MenuItem> loadMenuItems(Resources resources, int itemIdsResId,
      int itemTitlesResId, int itemIconsResId,
      int itemTypeResId, boolean isInEuRegion) {
    List<MenuItem> items = new ArrayList<>();
    String[] titles = resources.getStringArray(itemTitlesResId);
    // These TypedArrays are recycled after the loop, so they must not be read after this method
    // returns.
    TypedArray icons = resources.obtainTypedArray(itemIconsResId);
    TypedArray ids = resources.obtainTypedArray(itemIdsResId);
    String[] forEuOrNot = resources.getStringArray(itemTypeResId);

    // The titles array drives the loop, so the tag array must be at least as long or indexing
    // throws.
    for (int i = 0; i < titles.length; i++) {
      // An entry is kept when its tag lacks eu-only or isInEuRegion is true. For example, a tag of
      // eu-only with isInEuRegion false drops the entry.
      if (!forEuOrNot[i].contains("eu-only") || isInEuRegion) {
        //disable instabug tile
        if (ids.getResourceId(i, View.NO_ID) != R.id.menuitem_instabug) {
          items.add(MenuItem.create(ids.getResourceId(i, View.NO_ID), titles[i], icons.getResourceId(i, View.NO_ID)));
        }
      }
    }
    // Both TypedArrays are recycled once reading is done, which returns them to the resources
    // system for reuse.
    icons.recycle();
    ids.recycle();
    return items;
  }
}
