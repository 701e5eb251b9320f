package com.jalbebex.miriza.protocols.ftp.exceptions;

import java.nio.ByteBuffer;

/**
 * Unlike the other exceptions here, this one is not final and can be subclassed. It carries the
 * device's reply and the error code the device reported.
 */
public class FileOperationException extends Exception {
    private static final int MESSAGE_FULL_HEADER_LENGTH = 8;

    private final byte[] response;
    private final int errorCode;

    public FileOperationException(byte[] response, int errorCode) {
        this.response = response;
        this.errorCode = errorCode;
    }

    public int errorCode() {
        return errorCode;
    }

    /**
     * The reply's payload names the file handle and the offset the device stopped at, each four
     * bytes big-endian, as the write command sent them.
     */
    public WriteError writeError() {
        ByteBuffer payload = ByteBuffer.wrap(response, MESSAGE_FULL_HEADER_LENGTH, response.length - MESSAGE_FULL_HEADER_LENGTH);
        long fileHandle = payload.getInt() & 0xffffffffL;
        long offset = payload.getInt() & 0xffffffffL;
        return new WriteError(fileHandle, offset, errorCode);
    }
}
