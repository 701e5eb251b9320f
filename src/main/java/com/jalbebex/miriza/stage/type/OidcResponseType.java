/*
 * Mirrors the GraphQL enum named OidcResponseType, with three schema values and a trailing
 * UNKNOWN__ constant. Raw strings equal the constant names. The private Apollo descriptor lists
 * only the three schema values.
 */
package com.jalbebex.miriza.stage.type;

import device.api.OidcResponseTypeCompanion;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

/**
 * Ordinals: CODE 0, ID_TOKEN 1, ID_TOKEN_TOKEN 2, UNKNOWN__ 3.
 */
public enum OidcResponseType {
    CODE("CODE"),
    ID_TOKEN("ID_TOKEN"),
    /**
     * ID_TOKEN_TOKEN is a value of its own and is not a pairing of ID_TOKEN with anything else.
     */
    ID_TOKEN_TOKEN("ID_TOKEN_TOKEN"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    OidcResponseType(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return rawValue;
    }

    /**
     * The three schema names in declaration order, with UNKNOWN__ left out.
     */
    private static final EnumType type =
            new EnumType(
                    "OidcResponseType",
                    SupportHelpers.immutableListOf(
                            "CODE",
                            "ID_TOKEN",
                            "ID_TOKEN_TOKEN"));

    public static final OidcResponseTypeCompanion Companion = new OidcResponseTypeCompanion();

    /**
     * All four constants, kept in declaration order.
     */
    private static final /* synthetic */ EnumEntries<OidcResponseType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<OidcResponseType> getEntries() {
        return $ENTRIES;
    }
}
