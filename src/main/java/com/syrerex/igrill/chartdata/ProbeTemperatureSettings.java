package com.syrerex.igrill.chartdata;

/**
 * A grill specification that keeps the probe temperature within set limits.
 */
public interface ProbeTemperatureSettings extends GrillSpecification2 {
}
