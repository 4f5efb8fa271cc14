package lib.common.util.bytes;

import java.util.Arrays;

/**
 * Small helpers for byte arrays: copying, filling, slicing and hex decoding.
 */
public final class ByteArrays {

    private ByteArrays() {
    }

    /**
     * Copies the first {@code length} bytes of {@code source} to the start of {@code target}.
     */
    public static void copy(byte[] target, byte[] source, int length) {
        System.arraycopy(source, 0, target, 0, length);
    }

    /**
     * Sets the first {@code length} bytes of {@code target} to {@code value}.
     */
    public static void fill(byte[] target, byte value, int length) {
        Arrays.fill(target, 0, length, value);
    }

    /**
     * A new array holding the bytes from {@code from} (inclusive) to {@code to} (exclusive).
     */
    public static byte[] slice(byte[] source, int from, int to) {
        return Arrays.copyOfRange(source, from, to);
    }

    /**
     * Same as {@link #slice}: the bytes from {@code from} (inclusive) to {@code to} (exclusive).
     */
    public static byte[] copyRange(byte[] source, int from, int to) {
        return slice(source, from, to);
    }

    /**
     * Decodes a string of hex digit pairs, upper or lower case, e.g. "0A1b" gives {0x0A, 0x1B}.
     */
    public static byte[] fromHex(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("hex string has odd length: " + hex.length());
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("not a hex string: " + hex);
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }
}
