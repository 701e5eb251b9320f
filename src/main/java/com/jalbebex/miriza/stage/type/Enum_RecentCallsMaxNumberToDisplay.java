/*
 * Enumerates the recent-calls display limits TWO5, FIVE0, SEVEN5 and ONE00 plus UNKNOWN__, each
 * holding a raw string equal to its name. Static fields keep the entries list built from values()
 * and an EnumType descriptor, which the companion reads through access$getType$cp.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntriesKt;
import device.api.RecentCallsMaxNumberToDisplayCompanion;
import kotlin.enums.EnumEntries;
import com.apollographql.apollo3.api.EnumType;
import app.support3.SupportHelpers;

public enum Enum_RecentCallsMaxNumberToDisplay {
    TWO5("TWO5"),
    FIVE0("FIVE0"),
    SEVEN5("SEVEN5"),
    ONE00("ONE00"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_RecentCallsMaxNumberToDisplay> entries = EnumEntriesKt.enumEntries(values());

    private final String rawValue;

    public static final RecentCallsMaxNumberToDisplayCompanion Companion = new RecentCallsMaxNumberToDisplayCompanion();

    /**
     * Four raw values, matching the first four constants in order; UNKNOWN__ is not part of the
     * descriptor.
     */
    private static final EnumType type = new EnumType("Enum_RecentCallsMaxNumberToDisplay", SupportHelpers.immutableListOf(new String[]{"TWO5", "FIVE0", "SEVEN5", "ONE00"}));

    public static EnumEntries<Enum_RecentCallsMaxNumberToDisplay> getEntries() {
        return entries;
    }

    Enum_RecentCallsMaxNumberToDisplay(String rawValue) {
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
