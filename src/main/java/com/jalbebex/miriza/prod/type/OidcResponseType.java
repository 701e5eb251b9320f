/*
 * Lists the OIDC response types of a GraphQL enum as constants holding their raw wire strings.
 * UNKNOWN__ is an extra constant that the three-value type descriptor omits.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.OidcResponseTypeCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum OidcResponseType {
    CODE("CODE"),
    ID_TOKEN("ID_TOKEN"),
    /**
     * This is a distinct value, not ID_TOKEN combined with another constant; its raw value is the
     * single string "ID_TOKEN_TOKEN".
     */
    ID_TOKEN_TOKEN("ID_TOKEN_TOKEN"),
    UNKNOWN__("UNKNOWN__");
    
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final OidcResponseTypeCompanion Companion = new OidcResponseTypeCompanion();
    private static final EnumType type = new EnumType("OidcResponseType", SupportHelpers.immutableListOf("CODE", "ID_TOKEN", "ID_TOKEN_TOKEN"));

    OidcResponseType(String rawValue) {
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
        return this.rawValue;
    }
}
