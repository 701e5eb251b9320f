package com.jalbebex.miriza.dev.type;

import companions.ClientCredentialStatusCompanion;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import x7.i_2;

/**
 * Status of a client credential. ACTIVE and INACTIVE are the only raw values listed in type.
 */
public enum ClientCredentialStatus {
    ACTIVE("ACTIVE"),
    INACTIVE("INACTIVE"),
    /**
     * UNKNOWN__ is an entry of the enum but not of the list in type, which gives three entries
     * against two listed values.
     */
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<ClientCredentialStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ClientCredentialStatusCompanion Companion = new ClientCredentialStatusCompanion();
    private static final i_2 type = new i_2("ClientCredentialStatus", CollectionsKt.listOf("ACTIVE", "INACTIVE"));
    private final String rawValue;

    ClientCredentialStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final i_2 access$getType$cp() {
        return type;
    }

    public static EnumEntries<ClientCredentialStatus> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
