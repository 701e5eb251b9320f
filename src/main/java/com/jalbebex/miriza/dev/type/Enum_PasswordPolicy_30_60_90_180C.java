/*
 * Defines Off followed by twelve steps from THREE0 to ONE80 and an UNKNOWN__ fallback, each
 * holding a raw string identical to its name. The static EnumType lists the thirteen non-fallback
 * strings, and getEntries returns all fourteen constants in declaration order.
 */
package com.jalbebex.miriza.dev.type;

import kotlin.enums.EnumEntries;

import companions.PasswordPolicy306090180CCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_PasswordPolicy_30_60_90_180C {
    Off("Off"),
    THREE0("THREE0"),
    SIX0("SIX0"),
    NINE0("NINE0"),
    ONE00("ONE00"),
    ONE10("ONE10"),
    ONE20("ONE20"),
    ONE30("ONE30"),
    ONE40("ONE40"),
    ONE50("ONE50"),
    ONE60("ONE60"),
    ONE70("ONE70"),
    ONE80("ONE80"),
    /**
     * Off takes ordinal 0 and ONE80 ordinal 12, which leaves 13 for UNKNOWN__.
     */
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_PasswordPolicy_30_60_90_180C> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final PasswordPolicy306090180CCompanion Companion = new PasswordPolicy306090180CCompanion();

    private static final EnumType type = new EnumType("Enum_PasswordPolicy_30_60_90_180C", SupportHelpers.immutableListOf("Off", "THREE0", "SIX0", "NINE0", "ONE00", "ONE10", "ONE20", "ONE30", "ONE40", "ONE50", "ONE60", "ONE70", "ONE80"));

    private final String rawValue;

    /**
     * Stores the literal given in the constant declaration above, with no conversion.
     */
    Enum_PasswordPolicy_30_60_90_180C(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_PasswordPolicy_30_60_90_180C> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return rawValue;
    }
}
