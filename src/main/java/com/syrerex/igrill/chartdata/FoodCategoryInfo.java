/*
 * Parcelable holder of three strings: a probe placement id, a name and an id. The create method
 * forwards them to ParcelableFoodCategoryInfo, which supplies the getters.
 */
package com.syrerex.igrill.chartdata;

import android.os.Parcelable;

public abstract class FoodCategoryInfo implements Parcelable {
    public static FoodCategoryInfo create(String probePlacementId, String name, String donenessLevelKey) {
        // Arguments reach ParcelableFoodCategoryInfo in the order probePlacementId, name, donenessLevelKey.
        return new ParcelableFoodCategoryInfo(probePlacementId, name, donenessLevelKey);
    }

    public abstract String getId();

    public abstract String getName();

    public abstract String getProbePlacementId();
}
