/*
 * Says whether a device is in a call as a GraphQL enum, each constant with an equal string in
 * rawValue. A private Apollo EnumType for the schema type is reached through access$getType$cp.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.api2.CallStatusCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum CallStatus {
    IN_CALL("IN_CALL"),
    NOT_IN_CALL("NOT_IN_CALL"),
    UNSUPPORTED("UNSUPPORTED"),
    /**
     * UNKNOWN is a schema value listed in the EnumType, while UNKNOWN__ just below is not; they
     * differ only by the trailing underscores.
     */
    UNKNOWN("UNKNOWN"),
    UNKNOWN__("UNKNOWN__");

    public static final CallStatusCompanion Companion = new CallStatusCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String rawValue;

    /**
     * Four schema values in declaration order, excluding UNKNOWN__.
     */
    private static final EnumType type = new EnumType("CallStatus", SupportHelpers.immutableListOf(new String[]{"IN_CALL", "NOT_IN_CALL", "UNSUPPORTED", "UNKNOWN"}));

    CallStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
