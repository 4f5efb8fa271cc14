/*
 * Passes a Boolean emission through unchanged, so as a filter it lets only true values continue;
 * one shared instance serves all callers.
 */
package com.syrerex.igrill.pages.main.temperature.probes;

public final class ProbeBooleanMapper implements rx.functions.Func1<Object, Boolean> {
	public final static ProbeBooleanMapper INSTANCE = new ProbeBooleanMapper();

	private ProbeBooleanMapper() {}

	@Override
	public final Boolean call(Object it) {
		Boolean it2 = (Boolean) it;
		return ProbeOverviewPresenter.passThrough(it2);
	}
}
