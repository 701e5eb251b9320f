/*
 * Maps the GraphQL enum Enum_MtuMode to Java constants, and each constant keeps its schema string
 * as rawValue. The shared EnumType lists only the schema values, so the UNKNOWN__ fallback stays
 * outside it.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import device.api2.MtuModeCompanion;

import app.support3.SupportHelpers;

public enum Enum_MtuMode {
    Default("Default"),
    Specify("Specify"),
    /**
     * UNKNOWN__ is left out of the EnumType list below. The schema description therefore names two
     * values while the enum has three.
     */
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final MtuModeCompanion Companion = new MtuModeCompanion();
    private static final EnumType type;
    private final String rawValue;

    static {
        type = new EnumType("Enum_MtuMode", SupportHelpers.arrayListOf(new String[]{"Default", "Specify"}));
    }

    Enum_MtuMode(String rawValue) {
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
