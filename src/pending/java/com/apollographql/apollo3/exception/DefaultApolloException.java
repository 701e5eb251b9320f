/*
 * General exception whose message and cause may each be null. The masked constructor uses null for
 * the message when bit 1 is set and for the cause when bit 2 is set, so mask 3 clears both.
 */
package com.apollographql.apollo3.exception;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultApolloException extends ApolloException {
    public DefaultApolloException() {
        this(null, null, 3, null);
    }
    public DefaultApolloException(String message, Throwable cause) {
        super(message, cause, null);
    }
    public DefaultApolloException(String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause);
    }
}
