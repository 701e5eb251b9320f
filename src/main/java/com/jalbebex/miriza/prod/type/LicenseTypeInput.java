/*
 * Gives each license type in the GraphQL schema's LicenseTypeInput enum a Java constant that holds
 * its exact wire string in rawValue. The static block runs once, after every constant exists, and
 * fills three shared statics in order: the entries list built from values(), the companion object,
 * and the Apollo EnumType that names the schema type and lists its allowed values. Callers read a
 * constant's wire form through getRawValue and the full constant set through getEntries.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.api2.LicenseTypeInputCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

/**
 * Supported Licensing Types
 */
public enum LicenseTypeInput {
    /**
     * UNKNOWN is a real schema value with its own wire string and appears in the schema list,
     * unlike UNKNOWN__ at the end; the two are separate constants with separate raw values.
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
    MOCK_ONLY("MOCK_ONLY"),
    /**
     * UNKNOWN__ is the one constant left out of the schema list, so entries holds 17 constants
     * against 16 schema values.
     */
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries entries;
    public static final LicenseTypeInputCompanion Companion;
    // Schema type; its value list leaves out UNKNOWN__
    private static final EnumType type;
    /**
     * Set once by the constructor and equal to the constant's name for every constant here, so a
     * new constant needs its name, its string and its schema list entry kept in step.
     */
    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    LicenseTypeInput(String rawValue) {
        this.rawValue = rawValue;
    }

    // Accessor used by the companion
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return LicenseTypeInput.entries;
    }

    static {
        // values() already returns every constant here because Java creates enum constants before
        // it runs the static block, and the list keeps declaration order.
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new LicenseTypeInputCompanion();
        type = new EnumType("LicenseTypeInput", SupportHelpers.immutableListOf(new String[]{"UNKNOWN", "POLY_PLUS", "POLY_PLUS_ENTERPRISE_PERSONAL", "POLY_PLUS_ENTERPRISE_VOICEA", "POLY_PLUS_ENTERPRISE_VOICEB", "POLY_PLUS_ENTERPRISE_VIDEOA", "POLY_PLUS_ENTERPRISE_VIDEOB", "POLY_PLUS_ENTERPRISE_VIDEOC", "POLY_PLUS_ENTERPRISE_VIDEOD", "POLY_PLUS_ENTERPRISE_VIDEOE", "POLY_PLUS_ELITE", "CLARITI", "LENS_PRO_FOR_ROOMS", "POLY_PLUS_ANALYZE", "HP_DIMENSION", "MOCK_ONLY"}));
    }
}
