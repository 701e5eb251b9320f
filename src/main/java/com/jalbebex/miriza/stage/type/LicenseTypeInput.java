/*
 * Holds the same constants as LicenseType plus one extra, MOCK_ONLY, each paired with its raw
 * string, and builds an Apollo EnumType descriptor named LicenseTypeInput over them.
 */
package com.jalbebex.miriza.stage.type;

import api.LicenseTypeInputCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum LicenseTypeInput {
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
    /**
     * MOCK_ONLY has no counterpart in LicenseType, so converting this constant to LicenseType by
     * name or raw string finds no match there.
     */
    MOCK_ONLY("MOCK_ONLY"),
    UNKNOWN__("UNKNOWN__");

    /**
     * Built after all constants exist, since enum constants initialize before the other static
     * fields.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final LicenseTypeInputCompanion Companion = new LicenseTypeInputCompanion();

    /**
     * 16 listed names against 17 constants; UNKNOWN__ is the one left out, and the list order
     * matches the declarations.
     */
    private static final EnumType type = new EnumType("LicenseTypeInput", SupportHelpers.immutableListOf(new String[]{"UNKNOWN", "POLY_PLUS", "POLY_PLUS_ENTERPRISE_PERSONAL", "POLY_PLUS_ENTERPRISE_VOICEA", "POLY_PLUS_ENTERPRISE_VOICEB", "POLY_PLUS_ENTERPRISE_VIDEOA", "POLY_PLUS_ENTERPRISE_VIDEOB", "POLY_PLUS_ENTERPRISE_VIDEOC", "POLY_PLUS_ENTERPRISE_VIDEOD", "POLY_PLUS_ENTERPRISE_VIDEOE", "POLY_PLUS_ELITE", "CLARITI", "LENS_PRO_FOR_ROOMS", "POLY_PLUS_ANALYZE", "HP_DIMENSION", "MOCK_ONLY"}));
    private final String rawValue;

    LicenseTypeInput(String rawValue) {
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
        // Returns the string passed at construction, identical to the constant's name for all 17
        // constants.
        return rawValue;
    }
}
