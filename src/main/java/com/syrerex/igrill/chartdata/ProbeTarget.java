package com.syrerex.igrill.chartdata;

public abstract class ProbeTarget {
    public static ProbeTarget create(String setupDate, int chartRef, GrillSpecification target) {
        // Only factory; it builds a StoreGrillSetupParams from name, index and range.
        return new StoreGrillSetupParams(setupDate, chartRef, target);
    }

    public abstract String getName();

    public abstract int getIndex();

    public abstract GrillSpecification getRange();
}
