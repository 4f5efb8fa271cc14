package com.syrerex.igrill.pages.main.temperature;

import g.o.o;

/**
 * Returns its argument unchanged and is used through one shared instance.
 */
public final class BooleanPassThroughFunction implements o {
	public static final BooleanPassThroughFunction INSTANCE = new BooleanPassThroughFunction();

	private BooleanPassThroughFunction() { }

	@Override
	public final Object b(
			final Object bluetoothEnabled
	) {
		return bluetoothEnabled;
	}
}
