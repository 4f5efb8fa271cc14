/*
 * Immutable pair of a row offset and a progress fraction, created by
 * ProbeHistoryRepository.OffsetProgress.of. It has value equality, a matching hashCode and a
 * readable toString.
 */
package com.syrerex.igrill.repository;

final class OffsetProgressValue extends ProbeHistoryRepository.OffsetProgress {

    private final int offset;

    private final float progress;

    OffsetProgressValue(int offset, float progress) {
        this.offset = offset;
        this.progress = progress;
    }

    @Override
    int offset() {
        return offset;
    }

    @Override
    float progress() {
        return progress;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Equality accepts any OffsetProgress and reads it through its accessors, so another
        // subclass holding equal values compares equal.
        if (o instanceof ProbeHistoryRepository.OffsetProgress) {
            ProbeHistoryRepository.OffsetProgress that = (ProbeHistoryRepository.OffsetProgress) o;
            // Comparing float bits makes NaN equal to itself and keeps 0.0 and -0.0 apart, which
            // matches how hashCode mixes the same bits.
            return (this.offset == that.offset())
                    && (Float.floatToIntBits(this.progress) == Float.floatToIntBits(that.progress()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        h ^= offset;
        h *= 1000003;
        h ^= Float.floatToIntBits(progress);
        return h;
    }

    @Override
    public String toString() {
        // For offset 2000 and progress 0.5 this gives OffsetAndProgress{offset=2000,
        // progress=0.5}.
        return "OffsetAndProgress{"
                + "offset=" + offset
                + ", progress=" + progress
                + "}";
    }

}
