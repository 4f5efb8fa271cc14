/*
 * A stateless singleton Rx function that returns its Boolean input unchanged. The presenter uses
 * it as a filter that keeps only true values.
 */
package com.syrerex.igrill.pages.main.temperature;

import rx.functions.Func1;

public final class BooleanPassThroughFunction implements Func1<Boolean, Boolean> {
	public static final BooleanPassThroughFunction INSTANCE = new BooleanPassThroughFunction();

	private BooleanPassThroughFunction() { }

	@Override
	public final Boolean call(
			final Boolean bluetoothEnabled
	) {
		return bluetoothEnabled;
	}
}
