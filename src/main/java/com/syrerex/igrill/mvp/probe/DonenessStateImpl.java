/*
 * Immutable value for a probe cooking to a chosen doneness. It holds the common probe fields, the
 * cooking fields, and the food category, subcategory and target doneness. The constructor rejects
 * null for every reference field, so equals, hashCode and toString dereference them without
 * checks. DonenessState.create builds it with ProbeType.CORE as the session type.
 */
package com.syrerex.igrill.mvp.probe;

import com.syrerex.igrill.connection.ProbeType;

final class DonenessStateImpl extends ProbeState.DonenessState {
	/**
	 * Primitive arguments are stored as given, with no range check on progress or
	 * targetTemperature.
	 */
	DonenessStateImpl( String name, float progress, ProbeType sessionType, int targetTemperature, boolean done, boolean overcooked, String currentDoneness, String foodCategory, String foodSubCategory, String doneness ) {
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
		if (foodCategory == null) {
			throw new NullPointerException("Null foodCategory");
		}
		this.foodCategory = foodCategory;
		if (foodSubCategory == null) {
			throw new NullPointerException("Null foodSubCategory");
		}
		this.foodSubCategory = foodSubCategory;
		if (doneness == null) {
			throw new NullPointerException("Null doneness");
		}
		this.doneness = doneness;
	}

	/**
	 * All fields are final and set once in the constructor, so an instance never changes.
	 */
	private final String name;
	private final float progress;
	private final ProbeType sessionType;
	private final int targetTemperature;
	private final boolean done;
	private final boolean overcooked;
	private final String currentDoneness;
	private final String foodCategory;
	private final String foodSubCategory;
	private final String doneness;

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

	@Override public String doneness() {
		return doneness;
	}

	@Override public String foodCategory() {
		return foodCategory;
	}

	@Override public String foodSubCategory() {
		return foodSubCategory;
	}

	@Override public boolean equals( Object o ) {
		if (o == this) {
			return true;
		}
		// Any DonenessState counts, not only this class, and it is compared through its accessors.
		if (o instanceof DonenessState) {
			DonenessState that = (DonenessState) o;
			// Progress is compared by bit pattern: two NaN values are equal, while 0.0f and -0.0f
			// are not.
			return (this.name.equals(that.name()))
					&& (Float.floatToIntBits(this.progress) == Float.floatToIntBits(that.progress()))
					&& (this.sessionType.equals(that.sessionType()))
					&& (this.targetTemperature == that.targetTemperature())
					&& (this.done == that.done())
					&& (this.overcooked == that.overcooked())
					&& (this.currentDoneness.equals(that.currentDoneness()))
					&& (this.foodCategory.equals(that.foodCategory()))
					&& (this.foodSubCategory.equals(that.foodSubCategory()))
					&& (this.doneness.equals(that.doneness()));
		}
		return false;
	}

	@Override public int hashCode() {
		// Each field is folded in by multiplying by 1000003 and XOR-ing the field's hash, and int
		// overflow wraps. For a name with hash 65, the first step gives 1 * 1000003 = 1000003,
		// then 1000003 ^ 65 = 999938.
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
		// Booleans use 1231 for true and 1237 for false, the same values as Boolean.hashCode.
		h$ ^= this.done ? 1231 : 1237;
		h$ *= 1000003;
		h$ ^= this.overcooked ? 1231 : 1237;
		h$ *= 1000003;
		h$ ^= this.currentDoneness.hashCode();
		h$ *= 1000003;
		h$ ^= this.foodCategory.hashCode();
		h$ *= 1000003;
		h$ ^= this.foodSubCategory.hashCode();
		h$ *= 1000003;
		h$ ^= this.doneness.hashCode();
		return h$;
	}

	@Override public String toString() {
		// The label ByDoneness differs from the class name. It lists every field in declaration
		// order.
		return "ByDoneness{"
				+ "name=" + name + ", "
				+ "progress=" + progress + ", "
				+ "sessionType=" + sessionType + ", "
				+ "targetTemperature=" + targetTemperature + ", "
				+ "done=" + done + ", "
				+ "overcooked=" + overcooked + ", "
				+ "currentDoneness=" + currentDoneness + ", "
				+ "foodCategory=" + foodCategory + ", "
				+ "foodSubCategory=" + foodSubCategory + ", "
				+ "doneness=" + doneness
				+ "}";
	}

}
