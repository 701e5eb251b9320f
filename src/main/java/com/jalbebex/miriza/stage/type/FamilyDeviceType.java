/*
 * Mirrors the GraphQL enum FamilyDeviceType with SHARED, PERSONAL and UNKNOWN__, each keeping its
 * wire string. The entries list over all three constants and the Apollo EnumType descriptor over
 * the two real values are both built once at class load.
 */
package com.jalbebex.miriza.stage.type;

import companions.FamilyDeviceTypeCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum FamilyDeviceType {
    SHARED("SHARED"),
    PERSONAL("PERSONAL"),
    /**
     * UNKNOWN__ is in entries but not in the descriptor list, giving three entries against two
     * listed values.
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    FamilyDeviceType(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    private static final EnumType type = new EnumType("FamilyDeviceType", SupportHelpers.immutableListOf(new String[]{
        "SHARED"
        , "PERSONAL"

    }));

    // Accessor through which the companion reads the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Created last among the statics, after type is set.
     */
    public static final FamilyDeviceTypeCompanion Companion = new FamilyDeviceTypeCompanion();
}
