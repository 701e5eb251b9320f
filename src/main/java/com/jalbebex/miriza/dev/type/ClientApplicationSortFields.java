/*
 * Mirrors the GraphQL enum ClientApplicationSortFields, the fields client applications can be
 * sorted by. The Java constant names do not all match their schema strings, so rawValue, not
 * name(), carries the value used on the wire. The static entries list, companion and EnumType
 * descriptor are built once at class load.
 */
package com.jalbebex.miriza.dev.type;

import companions.ClientApplicationSortFieldsCompanion;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum ClientApplicationSortFields {
    /**
     * This constant is named name_ in Java but its raw value is "name", so looking it up by schema
     * string must compare rawValue; valueOf("name") finds no constant and throws.
     */
    name_("name"),
    createdAt("createdAt"),
    updatedAt("updatedAt"),
    status("status"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<ClientApplicationSortFields> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ClientApplicationSortFieldsCompanion Companion = new ClientApplicationSortFieldsCompanion();
    private static final EnumType type = new EnumType("ClientApplicationSortFields", CollectionsKt.listOf("name", "createdAt", "updatedAt", "status"));
    private final String rawValue;

    ClientApplicationSortFields(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<ClientApplicationSortFields> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
