package com.syrerex.igrill.devices.checksum;

public class ByteChecksum {
    // Two's complement of the unsigned sum of the first size bytes
    public static int computeChecksum(int size, byte[] data) {
        int checksum = 0;
        while (size > 0) {
            checksum += (data[size - 1] & 0xFF);
            size--;
        }

        // Equals the negated sum, so sum plus result is zero: sum 5 gives -5.
        return ~checksum + 1;
    }
}
