package com.jalbebex.miriza.logger;

/**
 * A checked exception for SDK-side log lines, with the line as its message, equality decided by
 * that message, and toString wrapping it as SDKNotCriticalError(errorMessage=...).
 */
public final class SDKNotCriticalError extends Exception {

    // Called with the formatted log line, which becomes the exception's message.
    public SDKNotCriticalError(String errorMessage) {
        super(errorMessage);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof com.jalbebex.miriza.logger.SDKNotCriticalError))
            return false;
        // Messages are compared with Objects.equals, so two instances built with null messages are
        // equal, and null compared with non-null is not.
        return java.util.Objects.equals(getMessage(), ((com.jalbebex.miriza.logger.SDKNotCriticalError) other).getMessage());
    }

    @Override
    public int hashCode() {
        throw null;
    }

    @Override
    public String toString() {
        return "SDKNotCriticalError(errorMessage=" + getMessage() + ")";
    }
}
