/*
 * Mirrors the GraphQL enum ClientCredentialStatus, which marks a client credential as ACTIVE or
 * INACTIVE. Each constant stores its schema string in rawValue. The static entries list, companion
 * and EnumType descriptor are built once at class load.
 */
package com.jalbebex.miriza.dev.type;

import companions.ClientCredentialStatusCompanion;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum ClientCredentialStatus {
    ACTIVE("ACTIVE"),
    INACTIVE("INACTIVE"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<ClientCredentialStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ClientCredentialStatusCompanion Companion = new ClientCredentialStatusCompanion();
    /**
     * Two schema values are listed, while values() returns three constants, including UNKNOWN__.
     */
    private static final EnumType type = new EnumType("ClientCredentialStatus", CollectionsKt.listOf("ACTIVE", "INACTIVE"));
    private final String rawValue;

    ClientCredentialStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<ClientCredentialStatus> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
