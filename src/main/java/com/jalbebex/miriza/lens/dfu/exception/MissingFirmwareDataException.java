package com.jalbebex.miriza.lens.dfu.exception;

/**
 * A checked exception that carries only the message it is given, with no cause.
 */
public final class MissingFirmwareDataException extends Exception {
    public MissingFirmwareDataException(String message) {
        super(message);
    }
}
