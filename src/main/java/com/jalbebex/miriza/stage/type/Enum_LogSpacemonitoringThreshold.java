/*
 * Holds the log space monitoring thresholds of a GraphQL enum: Off, nine named steps from NINE0 to
 * ONE0, and UNKNOWN__. Raw strings copy the constant names; entries holds all eleven and the
 * Apollo EnumType the ten schema names.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntries;
import app.support3.SupportHelpers;
import device.Enum_LogSpacemonitoringThresholdCompanion;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum Enum_LogSpacemonitoringThreshold {
    Off("Off"),
    NINE0("NINE0"),
    EIGHT0("EIGHT0"),
    SEVEN0("SEVEN0"),
    SIX0("SIX0"),
    FIVE0("FIVE0"),
    FOUR0("FOUR0"),
    THREE0("THREE0"),
    TWO0("TWO0"),
    ONE0("ONE0"),
    /**
     * Ordinal 10, after ONE0 at 9, while the Off constant sits at ordinal 0.
     */
    UNKNOWN__("UNKNOWN__");

    public static final Enum_LogSpacemonitoringThresholdCompanion Companion = new Enum_LogSpacemonitoringThresholdCompanion();
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * Ten literals in declaration order, which must be kept equal to the constant names by hand.
     */
    private static final EnumType type = new EnumType("Enum_LogSpacemonitoringThreshold", SupportHelpers.immutableListOf(new String[]{"Off", "NINE0", "EIGHT0", "SEVEN0", "SIX0", "FIVE0", "FOUR0", "THREE0", "TWO0", "ONE0"}));

    private Enum_LogSpacemonitoringThreshold(String rawValue) {
        this.rawValue = rawValue;
    }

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
