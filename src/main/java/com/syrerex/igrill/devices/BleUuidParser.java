package com.syrerex.igrill.devices;

import android.os.ParcelUuid;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import timber.log.Timber;

/**
 * Extracts service UUIDs from a raw advertisement record, which is a sequence of length, type and
 * data fields.
 */
public class BleUuidParser {

    private static final ParcelUuid bluetoothBaseUuid =
            ParcelUuid.fromString("00000000-0000-1000-8000-00805F9B34FB");

    /**
     * Returns null for a null record. A field running past the end throws inside the loop; the
     * exception is logged and the UUIDs parsed so far are returned.
     */
    public static List<UUID> parseServiceUuids(byte[] scanRecord) {
        int currentPos = 0;

        List<UUID> uuids = new ArrayList<>();

        if (scanRecord == null) {
            return null;
        }

        try {

            while (currentPos < scanRecord.length) {
                // length is unsigned int.
                int length = scanRecord[currentPos++] & 0xFF;
                // A zero length ends parsing, and any trailing bytes are ignored.
                if (length == 0) {
                    break;
                }
                // Note the length includes the length of the field type itself.
                int dataLength = length - 1;
                // fieldType is unsigned int.
                int fieldType = scanRecord[currentPos++] & 0xFF;

                switch (fieldType) {
                    case 0x02: // Partial list of 16-bit UUIDs
                    case 0x03: // Complete list of 16-bit UUIDs
                        parseUuids(scanRecord, currentPos, dataLength, 2, uuids);
                        break;
                    case 0x04: // Partial list of 32 - bit UUIDs
                    case 0x05: // Complete list of 32 - bit UUIDs
                        parseUuids(scanRecord, currentPos, dataLength, 4, uuids);
                        break;

                    case 0x06: // Partial list of 128-bit UUIDs
                    case 0x07: // Complete list of 128-bit UUIDs
                        parseUuids(scanRecord, currentPos, dataLength, 16, uuids);
                        break;

                    default:
                        break;
                }

                // Skips the whole field whatever its type, since parseUuids does not advance this
                // position.
                currentPos += dataLength;
            }


        } catch (Exception e) {
            Timber.d(e);
        }

        return uuids;
    }

    /**
     * Converts 2, 4 or 16 little-endian bytes to a UUID; short forms are
     * expanded with the Bluetooth base UUID.
     */
    private static UUID toUuid(byte[] uuidBytes) {

        if (uuidBytes == null) {
            throw new IllegalArgumentException("uuidBytes cannot be null");
        }
        int length = uuidBytes.length;
        if (length != 2 && length != 4 && length != 16) {
            throw new IllegalArgumentException("uuidBytes length invalid - " + length);
        }

        // Construct a 128 bit UUID.
        if (length == 16) {
            ByteBuffer buf = ByteBuffer.wrap(uuidBytes).order(ByteOrder.LITTLE_ENDIAN);
            // The 16 bytes hold the UUID little-endian, so bytes 8..15 form the high half and
            // bytes 0..7 the low half.
            long msb = buf.getLong(8);
            long lsb = buf.getLong(0);
            return new UUID(msb, lsb);
        }

        // Construct a 16/32 bit UUID.
        long shortUuid;
        if (length == 2) {
            // Little-endian bytes. Masking with 0xFF stops negative bytes from sign-extending.
            shortUuid = uuidBytes[0] & 0xFF;
            shortUuid += (uuidBytes[1] & 0xFF) << 8;
        } else {
            shortUuid = uuidBytes[0] & 0xFF;
            shortUuid += (uuidBytes[1] & 0xFF) << 8;
            shortUuid += (uuidBytes[2] & 0xFF) << 16;
            shortUuid += (uuidBytes[3] & 0xFF) << 24;
        }
        // The short value goes into bits 32..63 of the base UUID. For example, bytes {0x0D, 0x18}
        // give 0x180D and the UUID 0000180D-0000-1000-8000-00805F9B34FB.
        long msb = bluetoothBaseUuid.getUuid().getMostSignificantBits() + (shortUuid << 32);
        long lsb = bluetoothBaseUuid.getUuid().getLeastSignificantBits();
        return new UUID(msb, lsb);
    }

    // Parse UUIDs
    private static int parseUuids(byte[] advertisedData, int currentPos, int dataLength,
                                  int uuidLength, List<UUID> uuids) {
        // Reads uuidLength bytes per step until dataLength is used up.
        while (dataLength > 0) {
            byte[] uuidBytes = extractBytes(advertisedData, currentPos, uuidLength);
            if (uuids != null) {
                uuids.add(toUuid(uuidBytes));
            }
            dataLength -= uuidLength;
            currentPos += uuidLength;
        }
        return currentPos;
    }

    // Helper method to extract bytes from byte array.
    private static byte[] extractBytes(byte[] scanRecord, int start, int length) {
        byte[] bytes = new byte[length];
        System.arraycopy(scanRecord, start, bytes, 0, length);
        return bytes;
    }
}
