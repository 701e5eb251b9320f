package com.jalbebex.miriza.dsdk.exception;

public final class RawCommandImplementationMissingException extends Exception {
    /**
     * s becomes the Throwable detail message unchanged.
     */
    public RawCommandImplementationMissingException(String s) {
        super(s);
    }
}
