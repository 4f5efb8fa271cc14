/*
 * Immutable value for a probe cooking toward a peak target temperature. It holds the common probe
 * fields plus target, done, overcooked and current doneness. The constructor rejects null name,
 * sessionType and currentDoneness, and the session type is whatever PeakTemperatureState.create is
 * given.
 */
package com.syrerex.igrill.mvp.probe;

import com.syrerex.igrill.connection.ProbeType;

final class PeakTemperatureStateImpl extends ProbeState.PeakTemperatureState {
	PeakTemperatureStateImpl( String name, float progress, ProbeType sessionType, int targetTemperature, boolean done, boolean overcooked, String currentDoneness ) {
		if (name == null) {
			throw new NullPointerException("Null name");
		}
		this.name = name;
		this.progress = progress;
		if (sessionType == null) {
			throw new NullPointerException("Null sessionType");
		}
		this.sessionType = sessionType;
		this.targetTemperature = targetTemperature;
		this.done = done;
		this.overcooked = overcooked;
		if (currentDoneness == null) {
			throw new NullPointerException("Null currentDoneness");
		}
		this.currentDoneness = currentDoneness;
	}

	private final String name;
	private final float progress;
	private final ProbeType sessionType;
	private final int targetTemperature;
	private final boolean done;
	private final boolean overcooked;
	private final String currentDoneness;

	@Override public String name() {
		return name;
	}

	@Override public float progress() {
		return progress;
	}

	@Override public ProbeType sessionType() {
		return sessionType;
	}

	@Override public String currentDoneness() {
		return currentDoneness;
	}

	@Override public boolean done() {
		return done;
	}

	@Override public boolean overcooked() {
		return overcooked;
	}

	@Override public int targetTemperature() {
		return targetTemperature;
	}

	@Override public boolean equals( Object o ) {
		if (o == this) {
			return true;
		}
		// Equal to any PeakTemperatureState whose seven accessors match, including other
		// implementations. A DonenessState is also a CookingState but not a PeakTemperatureState,
		// so it never matches.
		if (o instanceof ProbeState.PeakTemperatureState) {
			ProbeState.PeakTemperatureState that = (ProbeState.PeakTemperatureState) o;
			// Float bits make NaN progress equal to NaN and keep 0.0f distinct from -0.0f.
			return (this.name.equals(that.name()))
					&& (Float.floatToIntBits(this.progress) == Float.floatToIntBits(that.progress()))
					&& (this.sessionType.equals(that.sessionType()))
					&& (this.targetTemperature == that.targetTemperature())
					&& (this.done == that.done())
					&& (this.overcooked == that.overcooked())
					&& (this.currentDoneness.equals(that.currentDoneness()));
		}
		return false;
	}

	@Override public int hashCode() {
		// Same fold as the other probe states: multiply by 1000003, then XOR the next field's
		// hash. For targetTemperature 200 and a running value h, that step is (h * 1000003) ^ 200.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= this.name.hashCode();
		h$ *= 1000003;
		h$ ^= Float.floatToIntBits(this.progress);
		h$ *= 1000003;
		h$ ^= this.sessionType.hashCode();
		h$ *= 1000003;
		h$ ^= this.targetTemperature;
		h$ *= 1000003;
		// 1231 and 1237 stand for true and false, matching Boolean.hashCode.
		h$ ^= this.done ? 1231 : 1237;
		h$ *= 1000003;
		h$ ^= this.overcooked ? 1231 : 1237;
		h$ *= 1000003;
		h$ ^= this.currentDoneness.hashCode();
		return h$;
	}

	@Override public String toString() {
		// ByPeakTemperature is the printed label, not the class name.
		return "ByPeakTemperature{"
				+ "name=" + name + ", "
				+ "progress=" + progress + ", "
				+ "sessionType=" + sessionType + ", "
				+ "targetTemperature=" + targetTemperature + ", "
				+ "done=" + done + ", "
				+ "overcooked=" + overcooked + ", "
				+ "currentDoneness=" + currentDoneness
				+ "}";
	}
}
