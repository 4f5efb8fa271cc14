package c.c.a.a;

import java.nio.charset.StandardCharsets;

/**
 * Decodes GATT string characteristics (UTF-8, as the Bluetooth specification defines them).
 */
public final class GattStrings {

    private GattStrings() {
    }

    /**
     * The value as text. A device may pad the value with zero bytes; decoding stops at the first
     * one.
     */
    public static String decode(byte[] value) {
        int length = 0;
        while (length < value.length && value[length] != 0) {
            length++;
        }
        return new String(value, 0, length, StandardCharsets.UTF_8);
    }
}
