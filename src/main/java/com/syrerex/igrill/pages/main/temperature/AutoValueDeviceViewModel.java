/*
 * Holds a device view model's id, name and pulse flag as immutable fields and rejects a null id or
 * name with NullPointerException. Equality is by value: equals accepts any DeviceViewModel whose
 * three getters match, and hashCode and toString are built from the same three fields.
 */
package com.syrerex.igrill.pages.main.temperature;

abstract class AutoValueDeviceViewModel extends DeviceViewModel {

	private final String id;
	private final String name;
	private final boolean pulse;

	AutoValueDeviceViewModel(final String id, final String name, final boolean pulse) {
		if (id == null) {
			throw new NullPointerException("Null id");
		}
		this.id = id;
		if (name == null) {
			throw new NullPointerException("Null name");
		}
		this.name = name;
		this.pulse = pulse;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public boolean isPulse() {
		return pulse;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof DeviceViewModel) {
			final DeviceViewModel that = (DeviceViewModel) o;
			return (this.id.equals(that.getId()))
					&& (this.name.equals(that.getName()))
					&& (this.pulse == that.isPulse());
		}
		return false;
	}

	@Override
	public int hashCode() {
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= id.hashCode();
		h$ *= 1000003;
		h$ ^= name.hashCode();
		h$ *= 1000003;
		// Pulse adds 1231 when true and 1237 when false, the values Boolean.hashCode uses, so
		// equal objects hash alike.
		h$ ^= pulse ? 1231 : 1237;
		return h$;
	}

	@Override
	public String toString() {
		return "DeviceViewModel{"
				+ "id=" + id + ", "
				+ "name=" + name + ", "
				+ "isPulse=" + pulse
				+ "}";
	}
}
