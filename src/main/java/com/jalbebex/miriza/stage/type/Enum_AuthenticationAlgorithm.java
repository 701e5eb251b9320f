/*
 * Maps the GraphQL enum "Enum_AuthenticationAlgorithm" onto Java constants, each storing its wire
 * string, identical to its name, in rawValue. An EnumType descriptor with the schema's value list
 * is built when the class initializes.
 */
package com.jalbebex.miriza.stage.type;

import companions.Enum_AuthenticationAlgorithmCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_AuthenticationAlgorithm {
    SHA("SHA"),
    MD5("MD5"),
    /**
     * The only constant missing from the descriptor, so three entries stand against two schema
     * strings.
     */
    UNKNOWN__("UNKNOWN__");

    public static final Enum_AuthenticationAlgorithmCompanion Companion = new Enum_AuthenticationAlgorithmCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Lists SHA and MD5 in the same order as the constants.
     */
    private static final EnumType type = new EnumType("Enum_AuthenticationAlgorithm", SupportHelpers.immutableListOf(new String[]{"SHA", "MD5"}));
    private final String rawValue;

    private Enum_AuthenticationAlgorithm(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    // Accessor through which the companion reads the type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }
}
