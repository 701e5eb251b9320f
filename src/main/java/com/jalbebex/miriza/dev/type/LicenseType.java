/*
 * Enumerates license types as constants that each carry a raw string, with a cached Kotlin entries
 * list and an Apollo EnumType descriptor. Both are built once at class load. Callers read the
 * descriptor through the companion accessor and the list through getEntries().
 */
package com.jalbebex.miriza.dev.type;

import placeholders.LicenseTypeCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum LicenseType {
    /**
     * UNKNOWN is an ordinary value and appears in the descriptor list. It is a separate constant
     * from UNKNOWN__ at the end, and the two have different raw values.
     */
    UNKNOWN("UNKNOWN"),
    POLY_PLUS("POLY_PLUS"),
    POLY_PLUS_ENTERPRISE_PERSONAL("POLY_PLUS_ENTERPRISE_PERSONAL"),
    POLY_PLUS_ENTERPRISE_VOICEA("POLY_PLUS_ENTERPRISE_VOICEA"),
    POLY_PLUS_ENTERPRISE_VOICEB("POLY_PLUS_ENTERPRISE_VOICEB"),
    POLY_PLUS_ENTERPRISE_VIDEOA("POLY_PLUS_ENTERPRISE_VIDEOA"),
    POLY_PLUS_ENTERPRISE_VIDEOB("POLY_PLUS_ENTERPRISE_VIDEOB"),
    POLY_PLUS_ENTERPRISE_VIDEOC("POLY_PLUS_ENTERPRISE_VIDEOC"),
    POLY_PLUS_ENTERPRISE_VIDEOD("POLY_PLUS_ENTERPRISE_VIDEOD"),
    POLY_PLUS_ENTERPRISE_VIDEOE("POLY_PLUS_ENTERPRISE_VIDEOE"),
    POLY_PLUS_ELITE("POLY_PLUS_ELITE"),
    CLARITI("CLARITI"),
    LENS_PRO_FOR_ROOMS("LENS_PRO_FOR_ROOMS"),
    POLY_PLUS_ANALYZE("POLY_PLUS_ANALYZE"),
    HP_DIMENSION("HP_DIMENSION"),
    UNKNOWN__("UNKNOWN__");
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Names the fifteen constants before UNKNOWN__, in declaration order, so the descriptor has
     * one entry fewer than values().
     */
    private static final EnumType type = new EnumType("LicenseType", SupportHelpers.immutableListOf(new String[]{"UNKNOWN", "POLY_PLUS", "POLY_PLUS_ENTERPRISE_PERSONAL", "POLY_PLUS_ENTERPRISE_VOICEA", "POLY_PLUS_ENTERPRISE_VOICEB", "POLY_PLUS_ENTERPRISE_VIDEOA", "POLY_PLUS_ENTERPRISE_VIDEOB", "POLY_PLUS_ENTERPRISE_VIDEOC", "POLY_PLUS_ENTERPRISE_VIDEOD", "POLY_PLUS_ENTERPRISE_VIDEOE", "POLY_PLUS_ELITE", "CLARITI", "LENS_PRO_FOR_ROOMS", "POLY_PLUS_ANALYZE", "HP_DIMENSION"}));
    private final String rawValue;
    public static final LicenseTypeCompanion Companion = new LicenseTypeCompanion();

    // Gives the companion access to the type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private LicenseType(String rawValue) {
        // Every constant passes its own name, so the raw value and name() match for each one.
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
