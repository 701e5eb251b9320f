/*
 * Adds each byte as an unsigned value, so bytes 0xFF and 0x01 total 256; empty input gives 0.
 */
package com.jalbebex.miriza.protocols.ftp;

public class ChecksumFileUtility {

    public static long calculateChecksum(byte[] data) {
        long checksum = 0;
        for (int i = 0; i < data.length; i++) {
            checksum += 0x000000FF & (long) data[i];
        }
        return checksum;
    }
}
