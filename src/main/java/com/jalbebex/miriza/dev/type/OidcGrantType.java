/*
 * Holds the GraphQL enum of OpenID Connect grant types, pairing each constant with its schema
 * string. type lists the four schema values. UNKNOWN__ appears only in getEntries, which returns
 * five constants.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.UserInvites;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum OidcGrantType {
    CLIENT_CREDENTIALS("CLIENT_CREDENTIALS"),
    AUTHORIZATION_CODE("AUTHORIZATION_CODE"),
    IMPLICIT("IMPLICIT"),
    REFRESH_TOKEN("REFRESH_TOKEN"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries<OidcGrantType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final UserInvites Companion = new UserInvites();

    /**
     * Keeps declaration order, so CLIENT_CREDENTIALS comes first both here and in getEntries.
     */
    private static final EnumType type = new EnumType("OidcGrantType", kotlin.collections.CollectionsKt.listOf(new String[]{"CLIENT_CREDENTIALS", "AUTHORIZATION_CODE", "IMPLICIT", "REFRESH_TOKEN"}));

    OidcGrantType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<OidcGrantType> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
