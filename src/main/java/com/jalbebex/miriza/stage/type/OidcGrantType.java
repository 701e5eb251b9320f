/*
 * Mirrors the GraphQL enum named OidcGrantType as a Java enum. It has four schema values plus a
 * trailing UNKNOWN__ constant that the private Apollo descriptor leaves out. Each constant keeps
 * its raw string in rawValue.
 */
package com.jalbebex.miriza.stage.type;

import device.api.UserInvites;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

/**
 * CLIENT_CREDENTIALS has ordinal 0 and UNKNOWN__ has ordinal 4, following the order of
 * declaration.
 */
public enum OidcGrantType {
    CLIENT_CREDENTIALS("CLIENT_CREDENTIALS"),
    AUTHORIZATION_CODE("AUTHORIZATION_CODE"),
    IMPLICIT("IMPLICIT"),
    REFRESH_TOKEN("REFRESH_TOKEN"),
    UNKNOWN__("UNKNOWN__");

    /**
     * Raw string sent or received for the value; it matches name() for each constant.
     */
    private final String rawValue;

    OidcGrantType(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return rawValue;
    }

    /**
     * Four schema names in declaration order; UNKNOWN__ is not among them.
     */
    private static final EnumType type =
            new EnumType(
                    "OidcGrantType",
                    SupportHelpers.immutableListOf(
                            "CLIENT_CREDENTIALS",
                            "AUTHORIZATION_CODE",
                            "IMPLICIT",
                            "REFRESH_TOKEN"));

    /**
     * The static Companion field is typed UserInvites and is created once at class initialization.
     */
    public static final UserInvites Companion = new UserInvites();

    /**
     * Five entries, the four schema values followed by UNKNOWN__.
     */
    private static final /* synthetic */ EnumEntries<OidcGrantType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<OidcGrantType> getEntries() {
        return $ENTRIES;
    }
}
