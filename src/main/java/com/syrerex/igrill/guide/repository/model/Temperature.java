/*
 * Lets parseTemperature take goal, minimum and maximum objects alike.
 */
package com.syrerex.igrill.guide.repository.model;

public interface Temperature {
    int getImperial();
}
