package com.syrerex.igrill.pages.main.temperature;

import rx.functions.Func1;

/**
 * Ignores the list it receives and returns the value given at construction.
 */
public final class ListForwardingFunction implements Func1 {
	private final Object value;

	public ListForwardingFunction(final Object value) {
		this.value = value;
	}

	@Override
	public final Object call(
			final Object deviceList
	) {
		return value;
	}
}
