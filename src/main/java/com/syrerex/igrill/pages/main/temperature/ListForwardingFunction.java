package com.syrerex.igrill.pages.main.temperature;

import g.o.o;

/**
 * Ignores the list it receives and returns the value given at construction.
 */
public final class ListForwardingFunction implements o {
	private final Object value;

	public ListForwardingFunction(final Object value) {
		this.value = value;
	}

	@Override
	public final Object b(
			final Object deviceList
	) {
		return value;
	}
}
