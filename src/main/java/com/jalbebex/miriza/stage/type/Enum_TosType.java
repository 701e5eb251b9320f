/*
 * Models a GraphQL enum with two known values plus UNKNOWN__. Each constant carries its wire
 * string, and a static EnumType names the two known strings for the companion to read.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import companions.TosTypeCompanion;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_TosType {
    IP_Precedence("IP_Precedence"),
    DiffServ("DiffServ"),
    /**
     * UNKNOWN__ is the third entry in getEntries() but is kept out of the descriptor, which lists
     * only "IP_Precedence" and "DiffServ".
     */
    UNKNOWN__("UNKNOWN__");

    public static final TosTypeCompanion Companion = new TosTypeCompanion();
    private final String rawValue;
    private static final EnumType type = new EnumType("Enum_TosType", SupportHelpers.immutableListOf(new String[]{"IP_Precedence", "DiffServ"}));
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    Enum_TosType(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
