/*
 * Maps the GraphQL enum ClientCredentialSortFields onto Java constants with wire strings and an
 * Apollo EnumType descriptor. It mirrors ClientApplicationSortFields value for value, yet is a
 * separate type with its own descriptor name.
 */
package com.jalbebex.miriza.stage.type;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import api.ClientCredentialSortFieldsCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum ClientCredentialSortFields {
    /**
     * name() gives "name_" here while getRawValue() gives "name"; the other four constants have
     * matching names and raw values.
     */
    name_("name"),
    createdAt("createdAt"),
    updatedAt("updatedAt"),
    status("status"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    ClientCredentialSortFields(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Five entries, from name_ through UNKNOWN__.
     */
    private final static EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final ClientCredentialSortFieldsCompanion Companion = new ClientCredentialSortFieldsCompanion();

    private final static EnumType type =
            new EnumType("ClientCredentialSortFields",
                SupportHelpers.immutableListOf(new String[]{"name", "createdAt", "updatedAt", "status"}));

    // Lets the companion read the type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return rawValue;
    }
}
