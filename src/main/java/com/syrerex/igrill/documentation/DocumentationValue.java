/*
 * Immutable value behind Documentation.DocumentationItem.of: it holds a documentation type and a
 * device model, both required, and compares, hashes and prints by those two fields.
 */
package com.syrerex.igrill.documentation;

import com.syrerex.igrill.devices.DeviceModel;

final class DocumentationValue extends Documentation.DocumentationItem {
    private final Documentation.DocumentationType documentationType;
    private final DeviceModel deviceType;

    DocumentationValue(Documentation.DocumentationType documentationType, DeviceModel deviceType) {
        if (documentationType == null) {
            throw new NullPointerException("Null documentationType");
        }
        this.documentationType = documentationType;
        if (deviceType == null) {
            throw new NullPointerException("Null deviceType");
        }
        this.deviceType = deviceType;
    }

    @Override
    public DeviceModel getDeviceType() {
        return deviceType;
    }

    @Override
    public Documentation.DocumentationType getDocumentationType() {
        return documentationType;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any DocumentationItem with the same type and device counts as equal, not only another
        // DocumentationValue.
        if (o instanceof Documentation.DocumentationItem) {
            Documentation.DocumentationItem that = (Documentation.DocumentationItem) o;
            return documentationType.equals(that.getDocumentationType()) && deviceType.equals(that.getDeviceType());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computes ((type hash ^ 1000003) * 1000003) ^ device hash in wrapping int arithmetic; it
        // reads the same two fields as equals, so equal items hash alike.
        return (documentationType.hashCode() ^ 1000003) * 1000003 ^ deviceType.hashCode();
    }

    @Override
    public String toString() {
        return "Documentation{documentationType=" + documentationType + ", deviceType=" + deviceType + "}";
    }
}
