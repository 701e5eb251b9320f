/*
 * Enumerates the states of a partner API request from a GraphQL enum, each constant with its raw
 * string. UNKNOWN__ is an extra constant absent from the five-value type descriptor.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.PartnerApiRequestStatusCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum PartnerApiRequestStatus {
    GRANTED("GRANTED"),
    DENIED("DENIED"),
    REVOKED("REVOKED"),
    PENDING("PENDING"),
    DELETED("DELETED"),
    UNKNOWN__("UNKNOWN__");
    
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final PartnerApiRequestStatusCompanion Companion = new PartnerApiRequestStatusCompanion();
    private static final EnumType type = new EnumType("PartnerApiRequestStatus", SupportHelpers.immutableListOf("GRANTED", "DENIED", "REVOKED", "PENDING", "DELETED"));

    PartnerApiRequestStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getRawValue() {
        // Returns the schema spelling, for example "REVOKED" for REVOKED; UNKNOWN__ returns
        // "UNKNOWN__", a string the descriptor does not contain.
        return this.rawValue;
    }
}
