package com.syrerex.igrill.pages.main.temperature;

import rx.functions.Func1;

/**
 * Ignores its input and always returns the value given at construction.
 */
public final class CapturedValueFunction implements Func1 {
	private final Object value;

	public CapturedValueFunction(final Object value) {
		this.value = value;
	}

	@Override
	public final Object call(
final Object ignore) {
		return value;
	}
}
