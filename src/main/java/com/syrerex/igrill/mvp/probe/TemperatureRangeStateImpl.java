/*
 * Immutable value for a probe held inside a temperature range: name, progress, probe type, low and
 * high bounds, and a state string. The constructor rejects null name, sessionType and state.
 * TemperatureRangeState.create always passes ProbeType.AMBIENT.
 */
package com.syrerex.igrill.mvp.probe;

import com.syrerex.igrill.connection.ProbeType;

final class TemperatureRangeStateImpl extends ProbeState.TemperatureRangeState {
	/**
	 * The bounds are stored as given, and nothing checks that low is at most high.
	 */
	TemperatureRangeStateImpl( String name, float progress, ProbeType sessionType, int lowTemperature, int highTemperature, String state ) {
		if (name == null) {
			throw new NullPointerException("Null name");
		}
		this.name = name;
		this.progress = progress;
		if (sessionType == null) {
			throw new NullPointerException("Null sessionType");
		}
		this.sessionType = sessionType;
		this.lowTemperature = lowTemperature;
		this.highTemperature = highTemperature;
		if (state == null) {
			throw new NullPointerException("Null state");
		}
		this.state = state;
	}

	private final String name;
	private final float progress;
	private final ProbeType sessionType;
	private final int lowTemperature;
	private final int highTemperature;
	private final String state;

	@Override public String name() {
		return name;
	}

	@Override public float progress() {
		return progress;
	}

	@Override public ProbeType sessionType() {
		return sessionType;
	}

	@Override public int highTemperature() {
		return highTemperature;
	}

	@Override public int lowTemperature() {
		return lowTemperature;
	}

	@Override public String state() {
		return state;
	}

	@Override public boolean equals( Object o ) {
		if (o == this) {
			return true;
		}
		// Any TemperatureRangeState whose six accessors match is equal, even another
		// implementation.
		if (o instanceof TemperatureRangeState) {
			TemperatureRangeState that = (TemperatureRangeState) o;
			// Progress goes through floatToIntBits, so NaN equals NaN and 0.0f differs from -0.0f.
			return (this.name.equals(that.name()))
					&& (Float.floatToIntBits(this.progress) == Float.floatToIntBits(that.progress()))
					&& (this.sessionType.equals(that.sessionType()))
					&& (this.lowTemperature == that.lowTemperature())
					&& (this.highTemperature == that.highTemperature())
					&& (this.state.equals(that.state()));
		}
		return false;
	}

	@Override public int hashCode() {
		// A multiply-then-XOR fold over the six fields in equals order. With low 100 and high 200,
		// the two steps are h = (h * 1000003) ^ 100 and then h = (h * 1000003) ^ 200, so swapped
		// bounds usually hash differently.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= this.name.hashCode();
		h$ *= 1000003;
		h$ ^= Float.floatToIntBits(this.progress);
		h$ *= 1000003;
		h$ ^= this.sessionType.hashCode();
		h$ *= 1000003;
		h$ ^= this.lowTemperature;
		h$ *= 1000003;
		h$ ^= this.highTemperature;
		h$ *= 1000003;
		h$ ^= this.state.hashCode();
		return h$;
	}

	@Override public String toString() {
		// Labelled ByTemperatureRange rather than with the class name.
		return "ByTemperatureRange{"
				+ "name=" + name + ", "
				+ "progress=" + progress + ", "
				+ "sessionType=" + sessionType + ", "
				+ "lowTemperature=" + lowTemperature + ", "
				+ "highTemperature=" + highTemperature + ", "
				+ "state=" + state
				+ "}";
	}
}
