package com.jalbebex.miriza.dsdk.exception;

public final class RawCommandImplementationMissingException extends Exception {
    /**
     * message becomes the Throwable detail message unchanged.
     */
    public RawCommandImplementationMissingException(String message) {
        super(message);
    }
}
