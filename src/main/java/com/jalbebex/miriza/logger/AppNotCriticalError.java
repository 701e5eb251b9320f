package com.jalbebex.miriza.logger;

/**
 * A checked exception that keeps a log line as its message, compares by that message and prints it
 * in the form AppNotCriticalError(errorMessage=...).
 */
public final class AppNotCriticalError extends Exception {

    // Called with the formatted log line, which becomes the exception's message.
    public AppNotCriticalError(String errorMessage) {
        super(errorMessage);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof com.jalbebex.miriza.logger.AppNotCriticalError))
            return false;
        // Two instances are equal when their messages match, including when both are null, because
        // Objects.equals treats two nulls as equal.
        return java.util.Objects.equals(getMessage(), ((AppNotCriticalError) other).getMessage());
    }

    @Override
    public int hashCode() {
        throw null;
    }

    @Override
    public String toString() {
        return "AppNotCriticalError(errorMessage=" + getMessage() + ")";
    }
}
