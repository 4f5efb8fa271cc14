/*
 * Holds a table indexed by ProbeType ordinal, in which AMBIENT maps to 1, CORE to 2, and every
 * other constant stays 0.
 */
package com.syrerex.igrill.usecases;

import com.syrerex.igrill.connection.ProbeType;

public final class GrillModeSwitchMap {
	/**
	 * The array is sized from ProbeType.values().length, so every ordinal is a valid index.
	 */
	public static final int[] $SwitchMap$com$weber$igrill$model$TemperatureType = new int[ProbeType.values().length];

	static {
		$SwitchMap$com$weber$igrill$model$TemperatureType[ProbeType.AMBIENT.ordinal()] = 1;
		$SwitchMap$com$weber$igrill$model$TemperatureType[ProbeType.CORE.ordinal()] = 2;
	}
}
