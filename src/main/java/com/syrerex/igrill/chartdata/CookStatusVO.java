/*
 * Immutable value holding a device id, a probe index, a connection cook status and an int exposed
 * as the session id, implementing the abstract getters of CookStatus. The constructor rejects a
 * null device id or status with NullPointerException, so equals, hashCode and toString can
 * dereference both without checks. equals accepts any CookStatus and compares through its getters,
 * so an object of another CookStatus subclass holding the same four values compares equal.
 */
package com.syrerex.igrill.chartdata;

abstract class CookStatusVO extends CookStatus {
    private final String deviceId;
    private final int probeIndex;
    private final com.syrerex.igrill.connection.CookStatus status;
    private final int grillSetupId;

    CookStatusVO(String deviceId, int probeIndex, com.syrerex.igrill.connection.CookStatus status, int grillSetupId) {
        if (deviceId == null) {
            throw new NullPointerException("Null deviceId");
        }
        this.deviceId = deviceId;
        this.probeIndex = probeIndex;
        if (status == null) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
        this.grillSetupId = grillSetupId;
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * The grillSetupId field backs getSessionId, and equals compares it against the other object's
     * getSessionId.
     */
    @Override
    public int getSessionId() {
        return grillSetupId;
    }

    @Override
    public int getProbeIndex() {
        return probeIndex;
    }

    @Override
    public com.syrerex.igrill.connection.CookStatus getCookState() {
        return status;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CookStatus) {
            CookStatus that = (CookStatus) o;
            return (this.deviceId.equals(that.getDeviceId()))
                    && (this.probeIndex == that.getProbeIndex())
                    && (this.status.equals(that.getCookState()))
                    && (this.grillSetupId == that.getSessionId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, so
        // field order matters; int fields contribute their own value, and overflow wraps as int
        // arithmetic does.
        int h = 1;
        h *= 1000003;
        h ^= this.deviceId.hashCode();
        h *= 1000003;
        h ^= this.probeIndex;
        h *= 1000003;
        h ^= this.status.hashCode();
        h *= 1000003;
        h ^= this.grillSetupId;
        return h;
    }

    @Override
    public String toString() {
        return "CookStatusVO{"
                + "deviceId=" + deviceId + ", "
                + "probeIndex=" + probeIndex + ", "
                + "status=" + status + ", "
                + "grillSetupId=" + grillSetupId
                + "}";
    }
}
