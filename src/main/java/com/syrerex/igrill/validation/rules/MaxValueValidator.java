/*
 * Inclusive upper bound: a maximum of 250 accepts 250 and rejects 250.5; null fails on unboxing.
 */
package com.syrerex.igrill.validation.rules;

public class MaxValueValidator{

	private final float maximum;

	public MaxValueValidator(float maximum) {
		this.maximum = maximum;
	}

	public boolean isAtMost(Float temperature){
		return maximum >= temperature;
	}

}
