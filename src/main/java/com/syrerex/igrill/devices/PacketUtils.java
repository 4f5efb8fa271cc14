/*
 * Static helpers for the BLE packet format: AES block transforms, two-byte little-endian
 * conversions and temperature unit conversion.
 */
package com.syrerex.igrill.devices;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class PacketUtils {
    /**
     * ECB without padding needs a valid AES key length and input that is a multiple of 16 bytes.
     * Any failure, including either of those, yields null instead of an exception.
     */
    public static byte[] decryptAes(byte[] key, byte[] message) {
        try {
            SecretKeySpec aesKey = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, aesKey);
            return cipher.doFinal(message);
        }
        catch(Exception ex) {
            return null;
        }
    }

    public static byte[] encryptAes(byte[] key, byte[] message) {
        try {
            SecretKeySpec aesKey = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, aesKey);
            return cipher.doFinal(message);
        }
        catch(Exception ex) {
            return null;
        }
    }

    /**
     * Little-endian, e.g. (char) 300 gives 0x2C 0x01; bytesToShort reads the same order back as a
     * signed value, so 0xFF 0xFF gives -1.
     */
    public static byte[] charToBytes(char c_) {
        return ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putChar(c_).array();
    }

    public static short bytesToShort(byte[] bytes) {
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).getShort();
    }

    public static float celsiusToFahrenheit(float degree) {
        return degree * 9.f / 5.f + 32.f;
    }

    public static float fahrenheitToCelsius(float fahrenheit) {
        return (fahrenheit - 32.f) * 5.f / 9.f;
    }
}
