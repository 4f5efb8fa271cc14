/*
 * Immutable OtaStatus value whose getters map onto its fields: isValid returns inProgress,
 * getStatusCode returns packetNumber, and isReady returns success.
 */
package com.syrerex.igrill.devices;

final class OtaUpdateStatusValue extends PulseDevice.OtaStatus {

    private final short packetNumber;
    private final boolean inProgress;
    private final boolean success;

    OtaUpdateStatusValue(short packetNumber, boolean inProgress, boolean success) {
        this.packetNumber = packetNumber;
        this.inProgress = inProgress;
        this.success = success;
    }

    @Override
    public boolean isValid() {
        return inProgress;
    }

    @Override
    public short getStatusCode() {
        return packetNumber;
    }

    @Override
    public boolean isReady() {
        return success;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the OtaStatus getters, so an instance of any other OtaStatus
        // implementation with the same three values counts as equal.
        if (o instanceof PulseDevice.OtaStatus) {
            PulseDevice.OtaStatus that = (PulseDevice.OtaStatus) o;
            return ((packetNumber == that.getStatusCode())
                    && (inProgress == that.isValid())
                    && (success == that.isReady()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and then XORs in each field in turn; booleans contribute 1231 or
        // 1237, the same values Boolean.hashCode uses.
        int h = 1;
        h *= 1000003;
        // The short packetNumber is sign-extended to int, so a negative value sets the upper bits.
        h ^= packetNumber;
        h *= 1000003;
        h ^= inProgress ? 1231 : 1237;
        h *= 1000003;
        h ^= success ? 1231 : 1237;
        return h;
    }

    @Override
    public String toString() {
        return "OTAUpdateStatus{"
                + "packetNumber=" + packetNumber + ", "
                + "inProgress=" + inProgress + ", "
                + "success=" + success
                + "}";
    }

}
