package com.jalbebex.miriza.protocols.ftp.exceptions;

/**
 * Unlike the other exceptions here, this one is not final and can be subclassed. It carries the
 * device's reply and the error code the device reported.
 */
public class FileOperationException extends Exception {
    private final int errorCode;

    public FileOperationException(byte[] response, int errorCode) {
        this.errorCode = errorCode;
    }

    public int errorCode() {
        return errorCode;
    }
}
