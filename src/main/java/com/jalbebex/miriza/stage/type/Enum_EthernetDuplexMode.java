/*
 * Models a two-value GraphQL enum for Ethernet duplex with a third constant, UNKNOWN__, outside
 * the schema; raw strings match constant names.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntries;
import app.support3.SupportHelpers;
import device.Enum_EthernetDuplexModeCompanion;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum Enum_EthernetDuplexMode {
    Full("Full"),
    Half("Half"),
    UNKNOWN__("UNKNOWN__");

    public static final Enum_EthernetDuplexModeCompanion Companion = new Enum_EthernetDuplexModeCompanion();
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * Only "Full" and "Half" appear here; a new schema value must be added both as a constant and
     * to this array.
     */
    private static final EnumType type = new EnumType("Enum_EthernetDuplexMode", SupportHelpers.immutableListOf(new String[]{"Full", "Half"}));

    private Enum_EthernetDuplexMode(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Returns the string stored at construction, for example "Half" for Half.
     */
    public final String getRawValue() {
        return this.rawValue;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }
}
