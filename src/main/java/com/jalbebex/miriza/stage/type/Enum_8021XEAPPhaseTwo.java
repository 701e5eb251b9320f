/*
 * Maps the GraphQL enum "Enum_8021XEAPPhaseTwo" onto Java constants whose rawValue is the
 * constant's own name. An EnumType descriptor built at class initialization lists the schema
 * values.
 */
package com.jalbebex.miriza.stage.type;

import companions.Enum_8021XEAPPhaseTwoCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_8021XEAPPhaseTwo {
    /**
     * NONE is an ordinary schema value listed in the descriptor. It is not the same as UNKNOWN__,
     * which is left out of that list.
     */
    NONE("NONE"),
    MSCHAPV2("MSCHAPV2"),
    GTC("GTC"),
    UNKNOWN__("UNKNOWN__");

    public static final Enum_8021XEAPPhaseTwoCompanion Companion = new Enum_8021XEAPPhaseTwoCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Lists three raw values for four constants.
     */
    private static final EnumType type = new EnumType("Enum_8021XEAPPhaseTwo", SupportHelpers.immutableListOf(new String[]{"NONE", "MSCHAPV2", "GTC"}));
    private final String rawValue;

    private Enum_8021XEAPPhaseTwo(String rawValue) {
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
