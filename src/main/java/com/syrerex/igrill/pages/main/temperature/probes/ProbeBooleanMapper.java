package com.syrerex.igrill.pages.main.temperature.probes;

/**
 * Stateless, so one shared INSTANCE serves every subscription. It returns the Boolean unchanged.
 */
public final class ProbeBooleanMapper implements g.o.o {
	public final static ProbeBooleanMapper INSTANCE = new ProbeBooleanMapper();

	private ProbeBooleanMapper() {}

	@Override
	public final Object b(Object it) {
		Boolean it2 = (Boolean) it;
		return ProbeOverviewPresenter.passThrough(it2);
	}
}
