package com.jalbebex.dfulib.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;

/**
 * The checksum of an upload that FileTransfer compares with the one the headset reports.
 */
public class Utils {

    /**
     * The CRC-32 of everything the stream holds; the stream is read to its end.
     */
    public static long countChecksum(InputStream inputStream) {
        CRC32 crc = new CRC32();
        byte[] buffer = new byte[4096];
        try {
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                crc.update(buffer, 0, read);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Could not read the upload", e);
        }
        return crc.getValue();
    }
}
