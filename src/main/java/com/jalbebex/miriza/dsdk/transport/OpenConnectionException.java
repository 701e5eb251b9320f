/*
 * Checked exception that stores its text in a public final field. getMessage returns that field
 * instead of Throwable's detail.
 */
package com.jalbebex.miriza.dsdk.transport;

public final class OpenConnectionException extends Exception {
    public final String message;

    public OpenConnectionException(String message) {
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
