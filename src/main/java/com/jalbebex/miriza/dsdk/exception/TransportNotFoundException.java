/*
 * Checked exception whose text lives in a public final field. The getMessage override returns that
 * field, not Throwable's detail.
 */
package com.jalbebex.miriza.dsdk.exception;

public final class TransportNotFoundException extends Exception {
    public final String message;

    public TransportNotFoundException(String message) {
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
