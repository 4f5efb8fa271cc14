/*
 * A singleton Rx function that returns its Boolean argument as it is. The presenter filters on it,
 * so only true availability values pass.
 */
package com.syrerex.igrill.pages.main.temperature;

import rx.functions.Func1;

public final class ConnectedBooleanFunction implements Func1<Boolean, Boolean> {

	public static final ConnectedBooleanFunction INSTANCE = new ConnectedBooleanFunction();

	private ConnectedBooleanFunction() { }

	@Override
	public final Boolean call(
			final Boolean connected
	) {
		return connected;
	}
}
