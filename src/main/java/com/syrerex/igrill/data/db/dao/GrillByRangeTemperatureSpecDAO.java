/*
 * Holds one stored temperature range: a nullable row id, a title, and the low and high bounds,
 * each as two ints for imperial and metric. Through ProbeTemperatureLimits the rest of the app
 * sees each bound as one TemperatureValue2. GrillByRangeTemperatureSpecDAODao uses the plain
 * setters and getters, and setTemperatures replaces both bounds at once.
 */
package com.syrerex.igrill.data.db.dao;

import com.syrerex.igrill.chartdata.ProbeTemperatureLimits;
import com.syrerex.igrill.chartdata.TemperatureValue2;

/**
 * Entity mapped to table "GRILL_BY_RANGE_TEMPERATURE_SPEC_DAO". Both bounds are kept in both
 * units.
 */
public class GrillByRangeTemperatureSpecDAO implements ProbeTemperatureLimits {

    /**
     * Null until the row is inserted; the DAO then stores the new row id here.
     */
    private Long id;
    /**
     * The four bound fields are independent ints, and nothing in this class checks that low stays
     * at or below high, or that each metric value matches its imperial value.
     */
    private int highTemperatureImperial;
    private int highTemperatureMetric;
    private int lowTemperatureImperial;
    private int lowTemperatureMetric;
    private String title;

    public GrillByRangeTemperatureSpecDAO() {
    }

    public GrillByRangeTemperatureSpecDAO(Long id, int highTemperatureImperial, int highTemperatureMetric, int lowTemperatureImperial, int lowTemperatureMetric, String title) {
        this.id = id;
        this.highTemperatureImperial = highTemperatureImperial;
        this.highTemperatureMetric = highTemperatureMetric;
        this.lowTemperatureImperial = lowTemperatureImperial;
        this.lowTemperatureMetric = lowTemperatureMetric;
        this.title = title;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getHighTemperatureImperial() {
        return highTemperatureImperial;
    }

    public void setHighTemperatureImperial(int highTemperatureImperial) {
        this.highTemperatureImperial = highTemperatureImperial;
    }

    public int getHighTemperatureMetric() {
        return highTemperatureMetric;
    }

    public void setHighTemperatureMetric(int highTemperatureMetric) {
        this.highTemperatureMetric = highTemperatureMetric;
    }

    public int getLowTemperatureImperial() {
        return lowTemperatureImperial;
    }

    public void setLowTemperatureImperial(int lowTemperatureImperial) {
        this.lowTemperatureImperial = lowTemperatureImperial;
    }

    public int getLowTemperatureMetric() {
        return lowTemperatureMetric;
    }

    public void setLowTemperatureMetric(int lowTemperatureMetric) {
        this.lowTemperatureMetric = lowTemperatureMetric;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    @Override
    public TemperatureValue2 getHighTemperature() {
        // Built on each call from the current field values, so later setter calls change what the
        // next call returns.
        return TemperatureValue2.create(highTemperatureImperial, highTemperatureMetric);
    }

    @Override
    public TemperatureValue2 getLowTemperature() {
        // Pairs the low imperial and low metric fields the same way the high bound pairs its own.
        return TemperatureValue2.create(lowTemperatureImperial, lowTemperatureMetric);
    }

    /**
     * Takes low first, then high, although the constructor and the columns list high before low.
     * Mixing up the order swaps the two bounds silently. Both arguments must be non-null.
     */
    public void setTemperatures(TemperatureValue2 lowTemperature, TemperatureValue2 highTemperature) {
        this.lowTemperatureImperial = lowTemperature.getImperial();
        this.lowTemperatureMetric = lowTemperature.getMetric();
        this.highTemperatureImperial = highTemperature.getImperial();
        this.highTemperatureMetric = highTemperature.getMetric();
    }
}
