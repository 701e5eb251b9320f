/*
 * Declares the Enum_FailedLoginWindow constants, each holding a raw string identical to its name,
 * together with a cached Kotlin entries list and an Apollo enum descriptor. Both statics are built
 * after the constants, since enum constants initialise before other static fields.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.ConstraintSetAdapter;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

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
     * UNKNOWN__ is the 26th constant, ordinal 25, and has no slot in the descriptor, whose 25
     * strings run from Off to TWO4 in declaration order.
     */
    UNKNOWN__("UNKNOWN__");

    public static final ConstraintSetAdapter Companion = new ConstraintSetAdapter();
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private static final EnumType type = new EnumType("Enum_FailedLoginWindow", SupportHelpers.immutableListOf(new String[]{"Off", "ONE", "TWO", "THREE", "FOUR", "FIVE", "SIX", "SEVEN", "EIGHT", "NINE", "ONE0", "ONE1", "ONE2", "ONE3", "ONE4", "ONE5", "ONE6", "ONE7", "ONE8", "ONE9", "TWO0", "TWO1", "TWO2", "TWO3", "TWO4"}));

    /**
     * The enum constructor is implicitly private, so only the constants listed above can ever
     * exist.
     */
    Enum_FailedLoginWindow(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
