/*
 * Abstract description of one probe's cook setup: its index, name, food selection, low, target and
 * high temperatures, and an enabled flag. create passes all nine arguments, unchecked here, to
 * GrillGuide in the same order.
 */
package com.syrerex.igrill.chartdata;

public abstract class ProbeConfiguration {
  /**
   * Argument order matters: low, target and high are all TemperatureValue2, so swapped arguments
   * still compile.
   */
  public static ProbeConfiguration create(int probeIndex, String name, FoodCategoryInfo doneness, FoodSubCategory2 foodSubCategory, FoodCategory2 foodCategory, TemperatureValue2 lowTemperature, TemperatureValue2 targetTemperature, TemperatureValue2 highTemperature, boolean enabled) {
    return new GrillGuide(probeIndex, name, doneness, foodSubCategory, foodCategory, lowTemperature, targetTemperature, highTemperature, enabled);
  }

  public abstract FoodCategoryInfo getDoneness();

  public abstract FoodCategory2 getFoodCategory();

  public abstract FoodSubCategory2 getFoodSubCategory();

  public abstract TemperatureValue2 getLowTemperature();

  public abstract TemperatureValue2 getHighTemperature();

  public abstract int getProbeIndex();

  public abstract TemperatureValue2 getTargetTemperature();

    public abstract String getName();

    public abstract boolean isEnabled();
}
