/*
 * Immutable snapshot of one probe on a device. It holds identity, LED color, temperature,
 * connection flag, unit label, an optional probe-state payload of type G, and the history and
 * elapsed-time streams. It implements GrillSession through accessors whose names differ from the
 * fields, and equals and hashCode cover all eleven fields. Only grillInfo may be null; the
 * constructor checks every other reference.
 */
package com.syrerex.igrill.mvp.probe;

import com.syrerex.igrill.chartdata.RecipeStepList;
import com.syrerex.igrill.connection.LedColor;

import rx.Observable;
import rx.Single;

final class ProbeViewModelImpl<G extends ProbeState> extends GrillSession<G> {
	ProbeViewModelImpl( String deviceId, int index, boolean isSingleProbe, int ordinal, LedColor
			color, int temperature, boolean connected, G grillInfo, String measurementUnit,
	                   Observable<RecipeStepList> history, Single<Long> deviceHistoryDepth ) {
		if (deviceId == null) {
			throw new NullPointerException("Null deviceId");
		}
		this.deviceId = deviceId;
		this.index = index;
		this.isSingleProbe = isSingleProbe;
		this.ordinal = ordinal;
		if (color == null) {
			throw new NullPointerException("Null color");
		}
		this.color = color;
		this.temperature = temperature;
		this.connected = connected;
		// grillInfo is the one reference stored without a null check, so a session can exist with
		// no probe state.
		this.grillInfo = grillInfo;
		// The unit label must be present, as equals and hashCode call methods on it.
		if (measurementUnit == null) {
			throw new NullPointerException("Null measurementUnit");
		}
		this.measurementUnit = measurementUnit;
		if (history == null) {
			throw new NullPointerException("Null history");
		}
		this.history = history;
		if (deviceHistoryDepth == null) {
			throw new NullPointerException("Null deviceHistoryDepth");
		}
		this.deviceHistoryDepth = deviceHistoryDepth;
	}

	private final String deviceId;
	/**
	 * index backs getProbeIndex and ordinal backs getProbeNumber. The two are kept and compared
	 * separately.
	 */
	private final int index;
	private final boolean isSingleProbe;
	private final int ordinal;
	private final LedColor color;
	private final int temperature;
	private final boolean connected;
	private final G grillInfo;
	private final String measurementUnit;
	private final Observable<RecipeStepList> history;
	private final Single<Long> deviceHistoryDepth;

	/**
	 * Accessor names differ from field names. equals and hashCode pair each field with the
	 * accessor that returns it here, for example ordinal with getProbeNumber and
	 * color with getLedColor.
	 */
	@Override public LedColor getLedColor() {
		return color;
	}

	@Override public boolean isConnected() {
		return connected;
	}

	/**
	 * Backed by deviceHistoryDepth. The Single is returned as stored and is not subscribed here.
	 */
	@Override public Single<Long> getElapsedMillis() {
		return deviceHistoryDepth;
	}

	@Override public String getDeviceId() {
		return deviceId;
	}

	@Override public G getGrillInfo() {
		return grillInfo;
	}

	@Override public Observable<RecipeStepList> getHistory() {
		return history;
	}

	@Override public int getProbeIndex() {
		return index;
	}

	@Override public boolean isSingleProbe() {
		return isSingleProbe;
	}

	@Override public String getUnitLabel() {
		return measurementUnit;
	}

	@Override public int getProbeNumber() {
		return ordinal;
	}

	@Override public int getTemperature() {
		return temperature;
	}

	@Override public boolean equals( Object o ) {
		if( o == this )
		{
			return true;
		}
		// Matches any GrillSession implementation whose accessors return equal values, whatever
		// its type argument.
		if( o instanceof GrillSession )
		{
			GrillSession<?> that = (GrillSession<?>)o;
			// grillInfo uses a null-aware test: two null payloads are equal, while one null and
			// one non-null are not. The history and depth streams are compared with their own
			// equals.
			return( this.deviceId.equals( that.getDeviceId() ) ) && ( this.index == that.getProbeIndex() ) && ( this.isSingleProbe == that.isSingleProbe() ) && ( this.ordinal == that.getProbeNumber() ) && ( this.color
					.equals( that.getLedColor() ) ) && ( this.temperature == that.getTemperature() ) && ( this.connected == that
					.isConnected() ) && ( ( this.grillInfo == null ) ? ( that.getGrillInfo() == null ) : this.grillInfo
					.equals( that.getGrillInfo() ) ) && ( this.measurementUnit.equals( that.getUnitLabel() ) ) && (
					this.history.equals( that.getHistory() ) && ( deviceHistoryDepth
							.equals( that.getElapsedMillis() ) ) );
		}
		return false;
	}

	@Override public int hashCode() {
		// Folds the fields in the same order as equals: multiply by 1000003, then XOR, and int
		// overflow wraps. With a deviceId hash of 65, the running value is 999938 after the first
		// field.
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= this.deviceId.hashCode();
		h$ *= 1000003;
		h$ ^= this.index;
		h$ *= 1000003;
		h$ ^= this.isSingleProbe ? 1231 : 1237;
		h$ *= 1000003;
		h$ ^= this.ordinal;
		h$ *= 1000003;
		h$ ^= this.color.hashCode();
		h$ *= 1000003;
		h$ ^= this.temperature;
		h$ *= 1000003;
		h$ ^= this.connected ? 1231 : 1237;
		h$ *= 1000003;
		// A null grillInfo contributes 0, which keeps hashCode consistent with the null-aware
		// equals.
		h$ ^= ( this.grillInfo == null ) ? 0 : this.grillInfo.hashCode();
		h$ *= 1000003;
		h$ ^= this.measurementUnit.hashCode();
		h$ *= 1000003;
		h$ ^= this.history.hashCode();
		h$ *= 1000003;
		h$ ^= this.deviceHistoryDepth.hashCode();
		return h$;
	}

	@Override public String toString() {
		// Prints field names, not accessor names, under the label ProbeViewModel.
		return "ProbeViewModel{"
				+ "deviceId=" + deviceId + ", "
				+ "index=" + index + ", "
				+ "isSingleProbe=" + isSingleProbe + ", "
				+ "ordinal=" + ordinal + ", "
				+ "color=" + color + ", "
				+ "temperature=" + temperature + ", "
				+ "connected=" + connected + ", "
				+ "grillInfo=" + grillInfo + ", "
				+ "measurementUnit=" + measurementUnit + ", "
				+ "history=" + history + ", "
				+ "deviceHistoryDepth=" + deviceHistoryDepth
				+ "}";
	}
}
