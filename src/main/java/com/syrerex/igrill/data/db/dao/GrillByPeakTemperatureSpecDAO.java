/*
 * Holds one stored peak-temperature target: a nullable row id, a title and the target as two
 * separate ints, one imperial and one metric. Through TemperatureTarget the rest of the app sees
 * the two ints as a single TemperatureValue2. GrillByPeakTemperatureSpecDAODao reads and writes
 * the plain fields, and getTargetTemperature and setTargetTemperature convert between the int pair
 * and the value object.
 */
package com.syrerex.igrill.data.db.dao;

import com.syrerex.igrill.chartdata.TemperatureTarget;
import com.syrerex.igrill.chartdata.TemperatureValue2;

/**
 * Entity mapped to table "GRILL_BY_PEAK_TEMPERATURE_SPEC_DAO". The target is kept in both units.
 */
public class GrillByPeakTemperatureSpecDAO implements TemperatureTarget {

    /**
     * Null until the row is inserted; the DAO then stores the new row id here.
     */
    private Long id;
    private int targetTemperatureImperial;
    private int targetTemperatureMetric;
    private String title;

    public GrillByPeakTemperatureSpecDAO() {
    }

    public GrillByPeakTemperatureSpecDAO(Long id, int targetTemperatureImperial, int targetTemperatureMetric, String title) {
        this.id = id;
        this.targetTemperatureImperial = targetTemperatureImperial;
        this.targetTemperatureMetric = targetTemperatureMetric;
        this.title = title;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getTargetTemperatureImperial() {
        return targetTemperatureImperial;
    }

    public void setTargetTemperatureImperial(int targetTemperatureImperial) {
        this.targetTemperatureImperial = targetTemperatureImperial;
    }

    public int getTargetTemperatureMetric() {
        return targetTemperatureMetric;
    }

    public void setTargetTemperatureMetric(int targetTemperatureMetric) {
        this.targetTemperatureMetric = targetTemperatureMetric;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    @Override
    public TemperatureValue2 getTargetTemperature() {
        // Builds a new value on every call from the two stored ints, so a later setter call
        // changes what the next call returns.
        return TemperatureValue2.create(targetTemperatureImperial, targetTemperatureMetric);
    }

    /**
     * Copies both units out of the value and keeps no reference to it; a null argument fails on
     * getImperial.
     */
    public void setTargetTemperature(TemperatureValue2 targetTemperature) {
        this.targetTemperatureImperial = targetTemperature.getImperial();
        this.targetTemperatureMetric = targetTemperature.getMetric();
    }
}
