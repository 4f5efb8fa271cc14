package com.syrerex.igrill.pages.main.temperature;

import rx.functions.Func1;

/**
 * Returns its argument unchanged and is used through one shared instance.
 */
public final class ConnectedBooleanFunction implements Func1 {

	public static final ConnectedBooleanFunction INSTANCE = new ConnectedBooleanFunction();

	private ConnectedBooleanFunction() { }

	@Override
	public final Object call(
			final Object connected
	) {
		return connected;
	}
}
