/*
 * Enumerates the failed-login-window settings of a GraphQL enum: Off, then twenty-four named
 * steps, then UNKNOWN__, for twenty-six constants in all. Each constant keeps its name as its raw
 * string; entries exposes all twenty-six and the Apollo EnumType descriptor the twenty-five schema
 * names.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntries;
import app.support3.SupportHelpers;
import device.Enum_FailedLoginWindowCompanion;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum Enum_FailedLoginWindow {
    Off("Off"),
    ONE("ONE"),
    TWO("TWO"),
    THREE("THREE"),
    FOUR("FOUR"),
    FIVE("FIVE"),
    SIX("SIX"),
    SEVEN("SEVEN"),
    EIGHT("EIGHT"),
    NINE("NINE"),
    ONE0("ONE0"),
    ONE1("ONE1"),
    ONE2("ONE2"),
    ONE3("ONE3"),
    ONE4("ONE4"),
    ONE5("ONE5"),
    ONE6("ONE6"),
    ONE7("ONE7"),
    ONE8("ONE8"),
    ONE9("ONE9"),
    TWO0("TWO0"),
    TWO1("TWO1"),
    TWO2("TWO2"),
    TWO3("TWO3"),
    TWO4("TWO4"),
    /**
     * Last in declaration order, so its ordinal is 25, one past the final schema value TWO4 at 24.
     */
    UNKNOWN__("UNKNOWN__");

    public static final Enum_FailedLoginWindowCompanion Companion = new Enum_FailedLoginWindowCompanion();
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * Twenty-five literals, matching the constants from Off to TWO4 in order; keep the two in step
     * by hand when editing.
     */
    private static final EnumType type = new EnumType("Enum_FailedLoginWindow", SupportHelpers.immutableListOf(new String[]{"Off", "ONE", "TWO", "THREE", "FOUR", "FIVE", "SIX", "SEVEN", "EIGHT", "NINE", "ONE0", "ONE1", "ONE2", "ONE3", "ONE4", "ONE5", "ONE6", "ONE7", "ONE8", "ONE9", "TWO0", "TWO1", "TWO2", "TWO3", "TWO4"}));

    private Enum_FailedLoginWindow(String rawValue) {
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
