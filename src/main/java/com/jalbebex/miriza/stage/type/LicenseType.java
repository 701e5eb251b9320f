/*
 * Pairs each license-kind constant with its raw string and builds an Apollo EnumType descriptor
 * named LicenseType over the same values. Two constants differ only by trailing underscores:
 * UNKNOWN is a listed schema value, while UNKNOWN__ sits outside the descriptor's list.
 */
package com.jalbebex.miriza.stage.type;

import api.LicenseTypeCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum LicenseType {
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

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final LicenseTypeCompanion Companion = new LicenseTypeCompanion();

    /**
     * The list carries 15 names, every constant but UNKNOWN__, so entries has 16 members against
     * the descriptor's 15.
     */
    private static final EnumType type = new EnumType("LicenseType", SupportHelpers.immutableListOf(new String[]{"UNKNOWN", "POLY_PLUS", "POLY_PLUS_ENTERPRISE_PERSONAL", "POLY_PLUS_ENTERPRISE_VOICEA", "POLY_PLUS_ENTERPRISE_VOICEB", "POLY_PLUS_ENTERPRISE_VIDEOA", "POLY_PLUS_ENTERPRISE_VIDEOB", "POLY_PLUS_ENTERPRISE_VIDEOC", "POLY_PLUS_ENTERPRISE_VIDEOD", "POLY_PLUS_ENTERPRISE_VIDEOE", "POLY_PLUS_ELITE", "CLARITI", "LENS_PRO_FOR_ROOMS", "POLY_PLUS_ANALYZE", "HP_DIMENSION"}));
    private final String rawValue;

    /**
     * Enum constructors are implicitly private, so only the constant declarations above can create
     * values and set rawValue.
     */
    LicenseType(String rawValue) {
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
        // rawValue is final and set once per constant; here it matches the constant's name, e.g.
        // UNKNOWN yields "UNKNOWN", not "UNKNOWN__".
        return rawValue;
    }
}
