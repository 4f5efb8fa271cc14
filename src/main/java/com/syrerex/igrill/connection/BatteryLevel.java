/*
 * Six battery level constants: a FAILURE value and five percentage steps.
 */
package com.syrerex.igrill.connection;

public enum BatteryLevel {

    FAILURE, PERCENT_0, PERCENT_25, PERCENT_50, PERCENT_75, PERCENT_100
}
