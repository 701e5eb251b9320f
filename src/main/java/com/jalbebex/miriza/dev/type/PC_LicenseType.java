/*
 * Maps the GraphQL enum of license types onto Java constants, each holding its schema string in
 * rawValue. getEntries returns all sixteen constants in declaration order. type carries the
 * fifteen schema values and leaves out only UNKNOWN__.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.PCLicenseTypeCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum PC_LicenseType {
    /**
     * UNKNOWN is a real schema value and appears in type, unlike UNKNOWN__ at the end. The two are
     * separate constants with different raw strings, so comparisons must not treat one as the
     * other.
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
     * UNKNOWN__ is the only constant missing from type.
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries<PC_LicenseType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final PCLicenseTypeCompanion Companion = new PCLicenseTypeCompanion();

    /**
     * Starts with UNKNOWN, so index 0 here and ordinal 0 in getEntries name the same value.
     */
    private static final EnumType type = new EnumType("PC_LicenseType", kotlin.collections.CollectionsKt.listOf(new String[]{"UNKNOWN", "POLY_PLUS", "POLY_PLUS_ENTERPRISE_PERSONAL", "POLY_PLUS_ENTERPRISE_VOICEA", "POLY_PLUS_ENTERPRISE_VOICEB", "POLY_PLUS_ENTERPRISE_VIDEOA", "POLY_PLUS_ENTERPRISE_VIDEOB", "POLY_PLUS_ENTERPRISE_VIDEOC", "POLY_PLUS_ENTERPRISE_VIDEOD", "POLY_PLUS_ENTERPRISE_VIDEOE", "POLY_PLUS_ELITE", "CLARITI", "LENS_PRO_FOR_ROOMS", "POLY_PLUS_ANALYZE", "HP_DIMENSION"}));

    PC_LicenseType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<PC_LicenseType> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
