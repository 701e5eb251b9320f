/*
 * Maps the GraphQL enum "Enum_AuthType" onto Java constants whose rawValue matches the lower-case
 * constant name. A static EnumType descriptor holds the schema values for the companion.
 */
package com.jalbebex.miriza.stage.type;

import companions.Enum_AuthTypeCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_AuthType {
    basic("basic"),
    anonymous("anonymous"),
    ntlm("ntlm"),
    /**
     * Left out of the descriptor, so getEntries holds four constants and the descriptor three.
     */
    UNKNOWN__("UNKNOWN__");

    public static final Enum_AuthTypeCompanion Companion = new Enum_AuthTypeCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Lists basic, anonymous and ntlm in declaration order, case as declared.
     */
    private static final EnumType type = new EnumType("Enum_AuthType", SupportHelpers.immutableListOf(new String[]{"basic", "anonymous", "ntlm"}));
    private final String rawValue;

    private Enum_AuthType(String rawValue) {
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
