/*
 * Represents the power-frequency choices FIVE0 and SIX0 plus UNKNOWN__, each tied to a raw string
 * equal to its name. Entries are cached from values(), and the companion reaches the private
 * EnumType descriptor through access$getType$cp.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntriesKt;
import device.api.PowerFrequencyCompanion;
import kotlin.enums.EnumEntries;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum Enum_PowerFrequency {
    FIVE0("FIVE0"),
    SIX0("SIX0"),
    UNKNOWN__("UNKNOWN__");

    /**
     * The enum constants are set up before this static field, so values() already holds all three
     * when the list is built.
     */
    private static final EnumEntries<Enum_PowerFrequency> entries = EnumEntriesKt.enumEntries(values());

    private final String rawValue;

    public static final PowerFrequencyCompanion Companion = new PowerFrequencyCompanion();

    private static final EnumType type = new EnumType("Enum_PowerFrequency", SupportHelpers.immutableListOf(new String[]{"FIVE0", "SIX0"}));

    public static EnumEntries<Enum_PowerFrequency> getEntries() {
        return entries;
    }

    Enum_PowerFrequency(String rawValue) {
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
