/*
 * Holds the GraphQL enum of states that a partner API request can be in, each constant holding its
 * schema string in rawValue. getEntries gives six constants in declaration order, and type lists
 * five, leaving out UNKNOWN__.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.PartnerApiRequestStatusCompanion;

import kotlin.enums.EnumEntries;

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

    private static final EnumEntries<PartnerApiRequestStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final PartnerApiRequestStatusCompanion Companion = new PartnerApiRequestStatusCompanion();

    /**
     * Follows the declaration order, with GRANTED first and DELETED last.
     */
    private static final EnumType type = new EnumType("PartnerApiRequestStatus", kotlin.collections.CollectionsKt.listOf(new String[]{"GRANTED", "DENIED", "REVOKED", "PENDING", "DELETED"}));

    PartnerApiRequestStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<PartnerApiRequestStatus> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
