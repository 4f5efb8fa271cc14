/*
 * Converts between byte arrays and uppercase hexadecimal text: three encoders differ only in
 * layout (packed, custom separator between bytes, or a space after every byte), and one decoder
 * turns a hex string back into bytes two characters at a time.
 */
package com.syrerex.igrill.utils;

public class HexUtils {

    /**
     * Hex digits, indexed by nibble value
     */
    private final static char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();

    public static String toHexWithSeparator(byte[] bytes, char separator) {
        // Two digits per byte plus separators only between bytes gives 3n-1 characters; Math.max
        // keeps an empty input at length 0 instead of -1.
        char[] chars = new char[Math.max(0, bytes.length * 3 - 1)];
        for ( int i = 0; i < bytes.length; i++ ) {
            // Masking with 0xFF turns a signed byte into 0 to 255, so -1 becomes 255, giving
            // digits F and F rather than a negative index.
            int value = bytes[i] & 0xFF;
            chars[i * 3 + 0] = HEX_CHARS[value >>> 4];
            chars[i * 3 + 1] = HEX_CHARS[value & 0x0F];
        }
        // Stops one short of the end so no separator follows the last byte; for {0x0A, 0xFF} with
        // ':' the result is "0A:FF".
        for ( int i = 0; i < bytes.length-1; i++ ) {
            chars[i * 3 + 2] = separator;
        }
        return new String(chars);
    }

    public static String toHex(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for ( int i = 0; i < bytes.length; i++ ) {
            int value = bytes[i] & 0xFF;
            chars[i * 2 + 0] = HEX_CHARS[value >>> 4];
            chars[i * 2 + 1] = HEX_CHARS[value & 0x0F];
        }
        return new String(chars);
    }

    public static String toHexWithSpaces(byte[] data) {
        if ( data != null ) {
            StringBuilder sb = new StringBuilder();
            for (byte t : data) {
                // Unlike toHexWithSeparator, every byte is followed by a space, so {1, -1} yields
                // "01 FF " with a trailing space.
                sb.append(String.format("%02X ", t));
            }
            return sb.toString();
        } else {
            return "";
        }
    }

    public static byte[] fromHex(String hexString) {
        int len = hexString.length();
        // Each pair of characters becomes one byte: "1F" gives high nibble 1 shifted left by 4
        // plus 15, which is 31.
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4)
                    + Character.digit(hexString.charAt(i + 1), 16));
        }
        return data;
    }

}
