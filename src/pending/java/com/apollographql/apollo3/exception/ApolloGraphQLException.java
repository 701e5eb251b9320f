/*
 * Exception carrying a non-null list of GraphQL errors, with the fixed message "GraphQL error(s)"
 * and no cause.
 */
package com.apollographql.apollo3.exception;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ApolloGraphQLException extends ApolloException {
    private final List errors;
    public ApolloGraphQLException(List errors) {
        super("GraphQL error(s)", null, 2, null);
        Intrinsics.checkNotNullParameter(errors, "errors");
        this.errors = errors;
    }
}
