/*
 * Lists the serial baud settings as five named constants plus UNKNOWN__, each carrying its name as
 * its raw string. Entries are cached in declaration order from values(). The EnumType descriptor
 * built from the five raw values is reached by the companion via access$getType$cp.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntriesKt;
import device.api.SerialBaudCompanion;
import kotlin.enums.EnumEntries;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum Enum_SerialBaud {
    NINE600("NINE600"),
    ONE9200("ONE9200"),
    THREE8400("THREE8400"),
    FIVE7600("FIVE7600"),
    ONE15200("ONE15200"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_SerialBaud> entries = EnumEntriesKt.enumEntries(values());

    private final String rawValue;

    public static final SerialBaudCompanion Companion = new SerialBaudCompanion();

    private static final EnumType type = new EnumType("Enum_SerialBaud", SupportHelpers.immutableListOf(new String[]{"NINE600", "ONE9200", "THREE8400", "FIVE7600", "ONE15200"}));

    public static EnumEntries<Enum_SerialBaud> getEntries() {
        return entries;
    }

    /**
     * Stores the given string; NINE600, for example, passes "NINE600", so its raw value and name()
     * match.
     */
    Enum_SerialBaud(String rawValue) {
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
