/*
 * Adds string keys for food category, subcategory and doneness level to CookTarget.
 */
package com.syrerex.igrill.chartdata;

public interface DonenessTarget extends CookTarget {

    String getFoodSubCategoryId();

    String getDonenessLevelKey();

    String getFoodCategoryId();
}
