/*
 * Distinguishes the SNMP notification kinds Trap and Inform, each with a raw string equal to its
 * name. It holds an entries list and an Apollo EnumType.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.SnmpTrapMessageTypeCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_SnmpTrapMessageType {
    Trap("Trap"),
    Inform("Inform"),
    /**
     * UNKNOWN__ is in entries, three in total, but not in the descriptor.
     */
    UNKNOWN__("UNKNOWN__");
    private static final EnumEntries<Enum_SnmpTrapMessageType> entries = EnumEntriesKt.enumEntries(values());
    public static final SnmpTrapMessageTypeCompanion Companion = new SnmpTrapMessageTypeCompanion();
    private static final EnumType type = new EnumType("Enum_SnmpTrapMessageType", kotlin.collections.CollectionsKt.listOf(new String[]{"Trap", "Inform"}));

    private final String rawValue;

    /**
     * The stored string is the constant's own name.
     */
    Enum_SnmpTrapMessageType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_SnmpTrapMessageType> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
