/*
 * An Rx function that discards its argument and returns the value captured by the constructor,
 * whatever the input.
 */
package com.syrerex.igrill.pages.main.temperature;

import rx.functions.Func1;

public final class ListForwardingFunction<T> implements Func1<Object, T> {
	private final T value;

	public ListForwardingFunction(final T value) {
		this.value = value;
	}

	@Override
	public final T call(
			final Object deviceList
	) {
		return value;
	}
}
