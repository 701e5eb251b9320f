/*
 * Holds the GraphQL enum of OpenID Connect response types, and each constant keeps the exact
 * schema string in rawValue. getEntries returns four constants and type returns three, because
 * UNKNOWN__ is not listed in the schema.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.OidcResponseTypeCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum OidcResponseType {
    CODE("CODE"),
    ID_TOKEN("ID_TOKEN"),
    ID_TOKEN_TOKEN("ID_TOKEN_TOKEN"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries<OidcResponseType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final OidcResponseTypeCompanion Companion = new OidcResponseTypeCompanion();

    /**
     * Must stay in step with the constants above, minus UNKNOWN__.
     */
    private static final EnumType type = new EnumType("OidcResponseType", kotlin.collections.CollectionsKt.listOf(new String[]{"CODE", "ID_TOKEN", "ID_TOKEN_TOKEN"}));

    OidcResponseType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<OidcResponseType> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
