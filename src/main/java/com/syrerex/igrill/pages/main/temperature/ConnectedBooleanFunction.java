package com.syrerex.igrill.pages.main.temperature;

import g.o.o;

/**
 * Returns its argument unchanged and is used through one shared instance.
 */
public final class ConnectedBooleanFunction implements o {

	public static final ConnectedBooleanFunction INSTANCE = new ConnectedBooleanFunction();

	private ConnectedBooleanFunction() { }

	@Override
	public final Object b(
			final Object connected
	) {
		return connected;
	}
}
