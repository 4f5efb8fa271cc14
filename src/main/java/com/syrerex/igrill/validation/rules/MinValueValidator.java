/*
 * Inclusive lower bound: a minimum of 32 accepts 32 and rejects 31.9; null fails on unboxing.
 */
package com.syrerex.igrill.validation.rules;

public class MinValueValidator{

	private final float minimum;

	public MinValueValidator(float minimum) {
		this.minimum = minimum;
	}

	public boolean isAtLeast(Float temperature){
		return temperature >= minimum;
	}

}
