/*
 * Encodes the eleven lockout-time values of a GraphQL enum plus UNKNOWN__ as twelve constants,
 * each storing its name as its raw string; entries exposes all twelve and the Apollo EnumType
 * lists the eleven schema names.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntries;
import app.support3.SupportHelpers;
import device.Enum_LockOutTime_1_480Companion;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum Enum_LockOutTime_1_480 {
    ONE("ONE"),
    TWO("TWO"),
    THREE("THREE"),
    FIVE("FIVE"),
    ONE0("ONE0"),
    TWO0("TWO0"),
    THREE0("THREE0"),
    SIX0("SIX0"),
    ONE20("ONE20"),
    TWO40("TWO40"),
    FOUR80("FOUR80"),
    /**
     * Ordinal 11, after FOUR80 at 10; code that indexes entries by ordinal will find it last.
     */
    UNKNOWN__("UNKNOWN__");

    public static final Enum_LockOutTime_1_480Companion Companion = new Enum_LockOutTime_1_480Companion();
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * Eleven literals that must track the constants one for one, minus UNKNOWN__.
     */
    private static final EnumType type = new EnumType("Enum_LockOutTime_1_480", SupportHelpers.immutableListOf(new String[]{"ONE", "TWO", "THREE", "FIVE", "ONE0", "TWO0", "THREE0", "SIX0", "ONE20", "TWO40", "FOUR80"}));

    private Enum_LockOutTime_1_480(String rawValue) {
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
