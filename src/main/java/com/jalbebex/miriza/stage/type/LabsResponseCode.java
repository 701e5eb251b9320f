/*
 * Holds result codes as enum constants, each tied to the raw string passed to its constructor, and
 * builds an Apollo EnumType descriptor named LabsResponseCode whose value list mirrors the
 * constants in declaration order. The entries list and the descriptor are built once, when the
 * class initializes, after all constants already exist, because enum constants are created before
 * the other static fields.
 */
package com.jalbebex.miriza.stage.type;

import api.LabsResponseCodeCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum LabsResponseCode {
    ENROLLMENT_SUCCESS("ENROLLMENT_SUCCESS"),
    UNENROLLMENT_SUCCESS("UNENROLLMENT_SUCCESS"),
    ENABLEMENT_SUCCESS("ENABLEMENT_SUCCESS"),
    CONFIGURATION_SUCCESS("CONFIGURATION_SUCCESS"),
    DEVICE_LOOKUP_FAILURE("DEVICE_LOOKUP_FAILURE"),
    INVALID_DEVICE_IDS("INVALID_DEVICE_IDS"),
    GROUP_LOOKUP_FAILURE("GROUP_LOOKUP_FAILURE"),
    GROUP_EMPTY("GROUP_EMPTY"),
    FEATURE_NOT_FOUND("FEATURE_NOT_FOUND"),
    FEATURE_NOT_ENABLED("FEATURE_NOT_ENABLED"),
    FEATURE_CONFIG_INVALID("FEATURE_CONFIG_INVALID"),
    ALREADY_ENROLLED("ALREADY_ENROLLED"),
    NOT_ENROLLED("NOT_ENROLLED"),
    EULA_NOT_ACCEPTED("EULA_NOT_ACCEPTED"),
    DB_ERROR_PLEASE_RETRY("DB_ERROR_PLEASE_RETRY"),
    NOT_SUPPORTED("NOT_SUPPORTED"),
    FEATURE_ARCHIVED("FEATURE_ARCHIVED"),
    FEATURE_GA("FEATURE_GA"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final LabsResponseCodeCompanion Companion = new LabsResponseCodeCompanion();

    /**
     * The list has 18 names, one per constant except UNKNOWN__; a constant added above must also
     * be added here with the same spelling, or the descriptor will not list it.
     */
    private static final EnumType type = new EnumType("LabsResponseCode", SupportHelpers.immutableListOf(new String[]{"ENROLLMENT_SUCCESS", "UNENROLLMENT_SUCCESS", "ENABLEMENT_SUCCESS", "CONFIGURATION_SUCCESS", "DEVICE_LOOKUP_FAILURE", "INVALID_DEVICE_IDS", "GROUP_LOOKUP_FAILURE", "GROUP_EMPTY", "FEATURE_NOT_FOUND", "FEATURE_NOT_ENABLED", "FEATURE_CONFIG_INVALID", "ALREADY_ENROLLED", "NOT_ENROLLED", "EULA_NOT_ACCEPTED", "DB_ERROR_PLEASE_RETRY", "NOT_SUPPORTED", "FEATURE_ARCHIVED", "FEATURE_GA"}));
    private final String rawValue;

    LabsResponseCode(String rawValue) {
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
        // Each raw value is spelled exactly like its constant, e.g. FEATURE_GA returns
        // "FEATURE_GA".
        return rawValue;
    }
}
