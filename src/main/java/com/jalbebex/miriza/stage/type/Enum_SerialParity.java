/*
 * Enumerates the serial parity settings none, even and odd plus UNKNOWN__, each storing its name
 * as its raw string. Entries are cached from values(), and the companion reads the private
 * EnumType descriptor via access$getType$cp.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntriesKt;
import device.api.SerialParityCompanion;
import kotlin.enums.EnumEntries;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum Enum_SerialParity {
    none("none"),
    even("even"),
    odd("odd"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_SerialParity> entries = EnumEntriesKt.enumEntries(values());

    private final String rawValue;

    public static final SerialParityCompanion Companion = new SerialParityCompanion();

    /**
     * Three raw values in declaration order; UNKNOWN__, declared last, is left out of the
     * descriptor.
     */
    private static final EnumType type = new EnumType("Enum_SerialParity", SupportHelpers.immutableListOf(new String[]{"none", "even", "odd"}));

    public static EnumEntries<Enum_SerialParity> getEntries() {
        return entries;
    }

    Enum_SerialParity(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
