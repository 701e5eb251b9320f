/*
 * Mirrors the GraphQL enum ClientCredentialSortFields, the fields client credentials can be sorted
 * by. As in the application sort fields, rawValue rather than the Java constant name holds the
 * schema string. The static entries list, companion and EnumType descriptor are created once at
 * class load.
 */
package com.jalbebex.miriza.dev.type;

import companions.ClientCredentialSortFieldsCompanion;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum ClientCredentialSortFields {
    name_("name"),
    createdAt("createdAt"),
    updatedAt("updatedAt"),
    status("status"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<ClientCredentialSortFields> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ClientCredentialSortFieldsCompanion Companion = new ClientCredentialSortFieldsCompanion();
    /**
     * The list spells the first value "name", which matches the rawValue of name_ and not that
     * constant's Java name.
     */
    private static final EnumType type = new EnumType("ClientCredentialSortFields", CollectionsKt.listOf("name", "createdAt", "updatedAt", "status"));
    private final String rawValue;

    ClientCredentialSortFields(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<ClientCredentialSortFields> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
