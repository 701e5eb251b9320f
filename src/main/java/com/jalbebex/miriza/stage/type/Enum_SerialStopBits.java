/*
 * Represents the serial stop-bit choices ONE and TWO plus UNKNOWN__, each carrying a raw string
 * equal to its name. A cached entries list is built from values(), and the EnumType descriptor is
 * exposed to the companion only through access$getType$cp.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntriesKt;
import device.api.SerialStopBitsCompanion;
import kotlin.enums.EnumEntries;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum Enum_SerialStopBits {
    ONE("ONE"),
    TWO("TWO"),
    UNKNOWN__("UNKNOWN__");

    /**
     * This list is built after the three constants exist, so it holds ONE, TWO and UNKNOWN__ in
     * that order.
     */
    private static final EnumEntries<Enum_SerialStopBits> entries = EnumEntriesKt.enumEntries(values());

    private final String rawValue;

    public static final SerialStopBitsCompanion Companion = new SerialStopBitsCompanion();

    private static final EnumType type = new EnumType("Enum_SerialStopBits", SupportHelpers.immutableListOf(new String[]{"ONE", "TWO"}));

    public static EnumEntries<Enum_SerialStopBits> getEntries() {
        return entries;
    }

    Enum_SerialStopBits(String rawValue) {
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
