/*
 * An Rx function that ignores its input and always returns the value it was given at construction.
 */
package com.syrerex.igrill.pages.main.temperature;

import rx.functions.Func1;

public final class CapturedValueFunction<T> implements Func1<Object, T> {
	private final T value;

	public CapturedValueFunction(final T value) {
		this.value = value;
	}

	@Override
	public final T call(final Object ignore) {
		return value;
	}
}
