/*
 * Marker interface that declares no methods.
 */
package com.syrerex.igrill.chartdata;

public interface GrillSpecification2 {
}
