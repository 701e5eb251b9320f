/*
 * Enumerates the license types of a GraphQL enum, each constant holding its raw string. The type
 * descriptor lists fifteen values, from UNKNOWN through HP_DIMENSION, and getEntries() returns
 * sixteen because UNKNOWN__ is appended after them.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.PC_LicenseTypeCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum PC_LicenseType {
    /**
     * UNKNOWN is a real schema value and appears in the descriptor, unlike UNKNOWN__, which the
     * descriptor does not list; comparing by raw value keeps "UNKNOWN" and "UNKNOWN__" apart.
     */
    UNKNOWN("UNKNOWN"),
    POLY_PLUS("POLY_PLUS"),
    POLY_PLUS_ENTERPRISE_PERSONAL("POLY_PLUS_ENTERPRISE_PERSONAL"),
    POLY_PLUS_ENTERPRISE_VOICEA("POLY_PLUS_ENTERPRISE_VOICEA"),
    POLY_PLUS_ENTERPRISE_VOICEB("POLY_PLUS_ENTERPRISE_VOICEB"),
    /**
     * VIDEOA through VIDEOE are five separate values whose raw strings differ only in the final
     * letter, such as "POLY_PLUS_ENTERPRISE_VIDEOC".
     */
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
    
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final PC_LicenseTypeCompanion Companion = new PC_LicenseTypeCompanion();
    private static final EnumType type = new EnumType("PC_LicenseType", SupportHelpers.immutableListOf("UNKNOWN", "POLY_PLUS", "POLY_PLUS_ENTERPRISE_PERSONAL", "POLY_PLUS_ENTERPRISE_VOICEA", "POLY_PLUS_ENTERPRISE_VOICEB", "POLY_PLUS_ENTERPRISE_VIDEOA", "POLY_PLUS_ENTERPRISE_VIDEOB", "POLY_PLUS_ENTERPRISE_VIDEOC", "POLY_PLUS_ENTERPRISE_VIDEOD", "POLY_PLUS_ENTERPRISE_VIDEOE", "POLY_PLUS_ELITE", "CLARITI", "LENS_PRO_FOR_ROOMS", "POLY_PLUS_ANALYZE", "HP_DIMENSION"));

    PC_LicenseType(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the type descriptor.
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
