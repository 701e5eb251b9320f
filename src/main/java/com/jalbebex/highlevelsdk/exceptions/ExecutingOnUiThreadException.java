/*
 * Unchecked exception with a fixed message, so callers need not declare it in throws clauses.
 */
package com.jalbebex.highlevelsdk.exceptions;

public class ExecutingOnUiThreadException extends RuntimeException {
    public ExecutingOnUiThreadException() {super("Executing bluetooth commands is blocking, and shouldn't be " +
            "issued on UI thread");}
}
