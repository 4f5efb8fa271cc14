package com.syrerex.igrill.chartdata;

/**
 * A grill specification that cooks towards one target temperature.
 */
public interface CookTarget extends GrillSpecification2 {
}
