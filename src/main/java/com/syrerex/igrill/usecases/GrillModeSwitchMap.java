package com.syrerex.igrill.usecases;

import com.syrerex.igrill.model.TemperatureType;

public final class GrillModeSwitchMap {
	/**
	 * Indexed by ordinal, so the switch labels survive enum reordering. Constants not assigned
	 * below keep the default 0.
	 */
	public static final int[] $SwitchMap$com$weber$igrill$model$TemperatureType = new int[TemperatureType.values().length];

	static {
		$SwitchMap$com$weber$igrill$model$TemperatureType[TemperatureType.AMBIENT.ordinal()] = 1;
		$SwitchMap$com$weber$igrill$model$TemperatureType[TemperatureType.CORE.ordinal()] = 2;
	}
}
