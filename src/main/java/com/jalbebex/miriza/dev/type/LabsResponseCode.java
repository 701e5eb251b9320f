/*
 * Mirrors the GraphQL enum LabsResponseCode, which lists eighteen schema values, plus a local
 * UNKNOWN__ constant. Each constant stores its exact wire string in rawValue. A static EnumType
 * names the eighteen schema values in declaration order. entries exposes all nineteen constants.
 */
package com.jalbebex.miriza.dev.type;

import companions.LabsResponseCodeCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum LabsResponseCode {
    /**
     * The first four constants have names ending in _SUCCESS; the enum itself sets no flag or
     * grouping, so any split between outcomes is made by the caller.
     */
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
    /**
     * UNKNOWN__ has ordinal 18, one past FEATURE_GA at 17, and is the only constant left out of
     * type.
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    LabsResponseCode(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() { return entries; }

    public static final EnumType access$getType$cp() { return type; }
    public static final LabsResponseCodeCompanion Companion = new LabsResponseCodeCompanion();

    /**
     * The array follows the declaration order exactly, so list index i equals ordinal i for all
     * eighteen values; adding a constant means editing both the constant list and this array.
     */
    private static final EnumType type = new EnumType("LabsResponseCode", SupportHelpers.listOf(new String[]{"ENROLLMENT_SUCCESS", "UNENROLLMENT_SUCCESS", "ENABLEMENT_SUCCESS", "CONFIGURATION_SUCCESS", "DEVICE_LOOKUP_FAILURE", "INVALID_DEVICE_IDS", "GROUP_LOOKUP_FAILURE", "GROUP_EMPTY", "FEATURE_NOT_FOUND", "FEATURE_NOT_ENABLED", "FEATURE_CONFIG_INVALID", "ALREADY_ENROLLED", "NOT_ENROLLED", "EULA_NOT_ACCEPTED", "DB_ERROR_PLEASE_RETRY", "NOT_SUPPORTED", "FEATURE_ARCHIVED", "FEATURE_GA"}));
}
