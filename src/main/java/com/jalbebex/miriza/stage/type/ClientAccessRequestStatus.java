/*
 * Represents the GraphQL enum ClientAccessRequestStatus as Java constants carrying wire strings,
 * and an Apollo EnumType descriptor listing GRANTED, DENIED, REVOKED, PENDING and DELETED in
 * constant order.
 */
package com.jalbebex.miriza.stage.type;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import api.NoArgs;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum ClientAccessRequestStatus {
    GRANTED("GRANTED"),
    DENIED("DENIED"),
    REVOKED("REVOKED"),
    PENDING("PENDING"),
    DELETED("DELETED"),
    /**
     * The sixth constant, UNKNOWN__, is not among the descriptor's five names but is in
     * getEntries().
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    ClientAccessRequestStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    private final static EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static final NoArgs Companion = new NoArgs();

    private final static EnumType type =
            new EnumType("ClientAccessRequestStatus",
                SupportHelpers.immutableListOf(new String[]{"GRANTED", "DENIED", "REVOKED", "PENDING", "DELETED"}));

    // Lets the companion read the type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Returns the constructor argument; each value here matches its constant's name().
     */
    public final String getRawValue() {
        return rawValue;
    }
}
