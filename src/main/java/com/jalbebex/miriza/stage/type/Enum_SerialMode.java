/*
 * Holds the serial modes Control and Off plus UNKNOWN__, each tied to a raw string matching its
 * name. Static setup caches entries from values() and builds an EnumType descriptor, which the
 * companion fetches through access$getType$cp.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntriesKt;
import device.api.SerialModeCompanion;
import kotlin.enums.EnumEntries;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum Enum_SerialMode {
    Control("Control"),
    Off("Off"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_SerialMode> entries = EnumEntriesKt.enumEntries(values());

    private final String rawValue;

    public static final SerialModeCompanion Companion = new SerialModeCompanion();

    private static final EnumType type = new EnumType("Enum_SerialMode", SupportHelpers.immutableListOf(new String[]{"Control", "Off"}));

    public static EnumEntries<Enum_SerialMode> getEntries() {
        return entries;
    }

    Enum_SerialMode(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    /**
     * Returns the raw string fixed at construction; for Off that is "Off", identical to its
     * name().
     */
    public final String getRawValue() {
        return this.rawValue;
    }
}
