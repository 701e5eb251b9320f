/*
 * Holds Off and ONE through FOUR plus an UNKNOWN__ fallback, each carrying a raw string equal to
 * its name. Static members give access to the constant list and a shared EnumType.
 */
package com.jalbebex.miriza.dev.type;

import kotlin.enums.EnumEntries;

import companions.PasswordPolicy14CCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_PasswordPolicy_1_4_C {
    Off("Off"),
    ONE("ONE"),
    TWO("TWO"),
    THREE("THREE"),
    FOUR("FOUR"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_PasswordPolicy_1_4_C> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final PasswordPolicy14CCompanion Companion = new PasswordPolicy14CCompanion();

    /**
     * There are five strings for six constants, because UNKNOWN__ is the one left out.
     */
    private static final EnumType type = new EnumType("Enum_PasswordPolicy_1_4_C", SupportHelpers.immutableListOf("Off", "ONE", "TWO", "THREE", "FOUR"));

    private final String rawValue;

    Enum_PasswordPolicy_1_4_C(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        // Hands out the private static type so that code outside the enum can read it.
        return type;
    }

    public static EnumEntries<Enum_PasswordPolicy_1_4_C> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return rawValue;
    }
}
