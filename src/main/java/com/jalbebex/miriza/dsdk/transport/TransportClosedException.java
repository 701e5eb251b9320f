/*
 * Checked exception that holds its text in a public final field. The getMessage override returns
 * that field, not Throwable's detail.
 */
package com.jalbebex.miriza.dsdk.transport;

public final class TransportClosedException extends Exception {
    public final String message;

    public TransportClosedException(String message) {
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
