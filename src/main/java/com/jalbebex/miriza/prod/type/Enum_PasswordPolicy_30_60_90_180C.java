/*
 * Mirrors the GraphQL enum Enum_PasswordPolicy_30_60_90_180C, which has Off, twelve spelled-out
 * numeric names and an UNKNOWN__ fallback. The rawValue of every constant is its own name. The
 * static EnumType lists the thirteen schema values in declaration order, and getEntries exposes
 * all fourteen constants.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import device.api2.PasswordPolicy_30_60_90_180CCompanion;

import app.support3.SupportHelpers;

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
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final PasswordPolicy_30_60_90_180CCompanion Companion = new PasswordPolicy_30_60_90_180CCompanion();
    private static final EnumType type;
    private final String rawValue;

    static {
        // Thirteen strings, from Off through ONE80. UNKNOWN__ is omitted, so the schema
        // description has one entry fewer than values().
        type = new EnumType("Enum_PasswordPolicy_30_60_90_180C", SupportHelpers.arrayListOf(new String[]{"Off", "THREE0", "SIX0", "NINE0", "ONE00", "ONE10", "ONE20", "ONE30", "ONE40", "ONE50", "ONE60", "ONE70", "ONE80"}));
    }

    Enum_PasswordPolicy_30_60_90_180C(String rawValue) {
        this.rawValue = rawValue;
    }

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
