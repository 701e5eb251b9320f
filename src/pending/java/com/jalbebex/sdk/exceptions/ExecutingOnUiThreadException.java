/*
 * Unchecked exception with a fixed message, so callers need not declare or catch it.
 */
package com.jalbebex.sdk.exceptions;

public class ExecutingOnUiThreadException extends RuntimeException {
    public ExecutingOnUiThreadException() {
        super("Executing bluetooth commands is blocking, and shouldn't be issued on UI thread");
    }
}
