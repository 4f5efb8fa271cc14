package c.c.a.a;

import java.util.UUID;

/**
 * Characteristics of the standard Bluetooth Device Information service (0x180A).
 */
public final class GattCharacteristics {

    /** Manufacturer Name String, 0x2A29. */
    public static final UUID MANUFACTURER_NAME = UUID.fromString("00002A29-0000-1000-8000-00805F9B34FB");
    /** Model Number String, 0x2A24. */
    public static final UUID MODEL_NUMBER = UUID.fromString("00002A24-0000-1000-8000-00805F9B34FB");
    /** Serial Number String, 0x2A25. */
    public static final UUID SERIAL_NUMBER = UUID.fromString("00002A25-0000-1000-8000-00805F9B34FB");
    /** Hardware Revision String, 0x2A27. */
    public static final UUID HARDWARE_REVISION = UUID.fromString("00002A27-0000-1000-8000-00805F9B34FB");

    private GattCharacteristics() {
    }
}
