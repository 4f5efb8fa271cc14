/*
 * Groups documentation marker types. Only DocumentationItem carries data, a documentation type
 * paired with a device model, and its of factory returns a DocumentationValue, which rejects a
 * null for either one.
 */
package com.syrerex.igrill.documentation;

import com.syrerex.igrill.devices.DeviceModel;

@SuppressWarnings("unused")
public abstract class Documentation {
    public abstract static class DocumentationItem extends Documentation {
        public abstract DocumentationType getDocumentationType();
        public abstract DeviceModel getDeviceType();

        public static DocumentationItem of(DocumentationType documentationType, DeviceModel deviceType) {
            return new DocumentationValue(documentationType, deviceType);
        }
    }

    public enum DocumentationType {
        QUICK_START,
        MANUAL
    }

    /**
     * These four nested subclasses declare no members.
     */
    public static class QuickStartDocumentation extends Documentation {
    }

    public static class ManualDocumentation extends Documentation {
    }

    public static class ProbeDocumentation extends Documentation {
    }

    public static class AmbientDocumentation extends Documentation {
    }
}
