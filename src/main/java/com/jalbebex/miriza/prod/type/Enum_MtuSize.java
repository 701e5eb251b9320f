/*
 * Holds the seven values of the GraphQL enum Enum_MtuSize plus an UNKNOWN__ fallback, and each
 * constant stores its exact schema spelling as rawValue. The entries list and the EnumType are
 * built once at class load and the same instances are returned to every caller.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import device.api2.MtuSizeCompanion;

import app.support3.SupportHelpers;

public enum Enum_MtuSize {
    SIX60("SIX60"),
    SEVEN80("SEVEN80"),
    NINE00("NINE00"),
    ONE020("ONE020"),
    ONE140("ONE140"),
    ONE260("ONE260"),
    ONE500("ONE500"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final MtuSizeCompanion Companion = new MtuSizeCompanion();
    private static final EnumType type;
    private final String rawValue;

    static {
        type = new EnumType("Enum_MtuSize", SupportHelpers.arrayListOf(new String[]{"SIX60", "SEVEN80", "NINE00", "ONE020", "ONE140", "ONE260", "ONE500"}));
    }

    Enum_MtuSize(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Returns the string passed to the constructor, which equals the constant's own name: SEVEN80
     * yields "SEVEN80". Renaming a constant without changing its argument would make the name and
     * rawValue differ.
     */
    public final String getRawValue() {
        return this.rawValue;
    }

}
