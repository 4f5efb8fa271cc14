/*
 * Adds a target temperature and a title string to CookTarget.
 */
package com.syrerex.igrill.chartdata;

public interface TemperatureTarget extends CookTarget {
    TemperatureValue2 getTargetTemperature();

    String getTitle();
}
