/*
 * Lists the two TOS type values of a GraphQL enum plus UNKNOWN__, each storing a raw string equal
 * to its name, with a static entries list and a type descriptor set up once when the class loads.
 */
package com.jalbebex.miriza.dev.type;

import companions.TosTypeCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_TosType {

    IP_Precedence("IP_Precedence"),

    DiffServ("DiffServ"),

    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries<Enum_TosType> entries;

    public static final TosTypeCompanion Companion;

    private static final EnumType type;
    static {
        entries = EnumEntriesKt.enumEntries(Enum_TosType.values());
        Companion = new TosTypeCompanion();
        // Only the two schema values go into the descriptor; entries also holds UNKNOWN__, so it
        // has 3 items against the descriptor's 2.
        type = new EnumType("Enum_TosType", SupportHelpers.immutableListOf("IP_Precedence", "DiffServ"));
    }

    private Enum_TosType(final String rawValue) {
        this.rawValue = rawValue;
    }

    // Accessor used by the companion to read the private type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_TosType> getEntries() {
        return Enum_TosType.entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
