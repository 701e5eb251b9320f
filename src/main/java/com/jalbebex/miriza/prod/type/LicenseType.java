/*
 * Maps the license kinds of the GraphQL enum LicenseType to Java constants, each storing its wire
 * string, and records the enum's name and values in a static Apollo EnumType. getEntries() returns
 * all sixteen constants in declaration order, while the descriptor names fifteen.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import companion.LicenseTypeCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum LicenseType {
    /**
     * UNKNOWN is a real schema value, listed first in the descriptor, and is distinct from
     * UNKNOWN__, which the descriptor omits; code matching on one does not catch the other.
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
    
    private static final EnumType type;
    private final String rawValue;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final LicenseTypeCompanion Companion;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    static {
        Companion = new LicenseTypeCompanion();
        // Fifteen strings in declaration order, from UNKNOWN to the last license kind; a new
        // license constant needs its string added here too or the descriptor will not name it.
        type = new EnumType("LicenseType", SupportHelpers.immutableListOf(new String[]{"UNKNOWN", "POLY_PLUS", "POLY_PLUS_ENTERPRISE_PERSONAL", "POLY_PLUS_ENTERPRISE_VOICEA", "POLY_PLUS_ENTERPRISE_VOICEB", "POLY_PLUS_ENTERPRISE_VIDEOA", "POLY_PLUS_ENTERPRISE_VIDEOB", "POLY_PLUS_ENTERPRISE_VIDEOC", "POLY_PLUS_ENTERPRISE_VIDEOD", "POLY_PLUS_ENTERPRISE_VIDEOE", "POLY_PLUS_ELITE", "CLARITI", "LENS_PRO_FOR_ROOMS", "POLY_PLUS_ANALYZE", "HP_DIMENSION"}));
    }

    private LicenseType(String rawValue) {
        this.rawValue = rawValue;
    }
}
