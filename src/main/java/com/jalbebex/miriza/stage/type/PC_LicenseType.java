/*
 * Mirrors the GraphQL enum named PC_LicenseType. Each of its 16 constants stores a raw string
 * equal to its name. The enum declares two unknown-style members: UNKNOWN is a genuine schema
 * value that the descriptor lists, while UNKNOWN__ is the trailing constant absent from the
 * descriptor. Code that handles an unrecognized license must pick the intended one, because they
 * are not interchangeable.
 */
package com.jalbebex.miriza.stage.type;

import device.api.PC_LicenseTypeCompanion;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

/**
 * Order fixes the ordinals: UNKNOWN is 0, POLY_PLUS is 1, HP_DIMENSION is 14 and UNKNOWN__ is 15.
 */
public enum PC_LicenseType {
    /**
     * UNKNOWN comes first and is part of the schema, so it can arrive as a normal value and is
     * listed in the descriptor.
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
    /**
     * UNKNOWN__ is declared last and is not among the 15 schema names, which sets it apart from
     * UNKNOWN above.
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * Raw wire string; for every constant here it is the same as name().
     */
    private final String rawValue;

    PC_LicenseType(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return rawValue;
    }

    /**
     * Fifteen schema names, starting with UNKNOWN and ending with HP_DIMENSION, in the same order
     * as the constants.
     */
    private static final EnumType type =
            new EnumType(
                    "PC_LicenseType",
                    SupportHelpers.immutableListOf(
                            "UNKNOWN",
                            "POLY_PLUS",
                            "POLY_PLUS_ENTERPRISE_PERSONAL",
                            "POLY_PLUS_ENTERPRISE_VOICEA",
                            "POLY_PLUS_ENTERPRISE_VOICEB",
                            "POLY_PLUS_ENTERPRISE_VIDEOA",
                            "POLY_PLUS_ENTERPRISE_VIDEOB",
                            "POLY_PLUS_ENTERPRISE_VIDEOC",
                            "POLY_PLUS_ENTERPRISE_VIDEOD",
                            "POLY_PLUS_ENTERPRISE_VIDEOE",
                            "POLY_PLUS_ELITE",
                            "CLARITI",
                            "LENS_PRO_FOR_ROOMS",
                            "POLY_PLUS_ANALYZE",
                            "HP_DIMENSION"));

    public static final PC_LicenseTypeCompanion Companion = new PC_LicenseTypeCompanion();

    /**
     * All 16 constants, so the entries list runs one longer than the descriptor list.
     */
    private static final /* synthetic */ EnumEntries<PC_LicenseType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final EnumType access$getType$cp() {
        return type;
    }

    /**
     * Returns the same entries object on every call; values() copies its array each time.
     */
    public static EnumEntries<PC_LicenseType> getEntries() {
        return $ENTRIES;
    }
}
