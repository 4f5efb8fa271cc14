package com.syrerex.igrill.pages.main.temperature;

import g.o.o;

/**
 * Ignores its input and always returns the value given at construction.
 */
public final class CapturedValueFunction implements o {
	private final Object value;

	public CapturedValueFunction(final Object value) {
		this.value = value;
	}

	@Override
	public final Object b(final Object ignore) {
		return value;
	}
}
