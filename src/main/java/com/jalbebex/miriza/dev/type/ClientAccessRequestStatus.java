/*
 * Mirrors the GraphQL enum ClientAccessRequestStatus, the five states a client access request can
 * be in, from PENDING through GRANTED, DENIED, REVOKED and DELETED. Each constant stores its
 * schema string in rawValue. The static entries list, companion and EnumType descriptor are fixed
 * when the class loads.
 */
package com.jalbebex.miriza.dev.type;

import companions.ClientAccessRequestStatusCompanion;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

/**
 * Describes status of a client access request
 */
public enum ClientAccessRequestStatus {
    GRANTED("GRANTED"),
    DENIED("DENIED"),
    REVOKED("REVOKED"),
    PENDING("PENDING"),
    DELETED("DELETED"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<ClientAccessRequestStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ClientAccessRequestStatusCompanion Companion = new ClientAccessRequestStatusCompanion();
    /**
     * The five names here follow the declaration order of the constants, GRANTED first, with
     * UNKNOWN__ left out.
     */
    private static final EnumType type = new EnumType("ClientAccessRequestStatus", CollectionsKt.listOf("GRANTED", "DENIED", "REVOKED", "PENDING", "DELETED"));
    private final String rawValue;

    ClientAccessRequestStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<ClientAccessRequestStatus> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
