/*
 * Lists the result codes of the GraphQL enum LabsResponseCode as constants, covering success
 * outcomes and failure conditions, each holding its wire string. A static Apollo EnumType records
 * the enum's name and its eighteen known values, and getEntries() exposes all nineteen constants,
 * UNKNOWN__ included.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import companion.LabsResponseCodeCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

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
    /**
     * UNKNOWN__ is the only constant not listed in the descriptor below.
     */
    UNKNOWN__("UNKNOWN__");
    
    private static final EnumType type;
    private final String rawValue;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final LabsResponseCodeCompanion Companion;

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
        Companion = new LabsResponseCodeCompanion();
        // The eighteen strings follow declaration order, ENROLLMENT_SUCCESS first and FEATURE_GA
        // last, so adding a constant means adding its string here in the same position to keep the
        // two in step.
        type = new EnumType("LabsResponseCode", SupportHelpers.immutableListOf(new String[]{"ENROLLMENT_SUCCESS", "UNENROLLMENT_SUCCESS", "ENABLEMENT_SUCCESS", "CONFIGURATION_SUCCESS", "DEVICE_LOOKUP_FAILURE", "INVALID_DEVICE_IDS", "GROUP_LOOKUP_FAILURE", "GROUP_EMPTY", "FEATURE_NOT_FOUND", "FEATURE_NOT_ENABLED", "FEATURE_CONFIG_INVALID", "ALREADY_ENROLLED", "NOT_ENROLLED", "EULA_NOT_ACCEPTED", "DB_ERROR_PLEASE_RETRY", "NOT_SUPPORTED", "FEATURE_ARCHIVED", "FEATURE_GA"}));
    }

    /**
     * Each of the nineteen constants passes its own name, so getRawValue() and name() agree.
     */
    private LabsResponseCode(String rawValue) {
        this.rawValue = rawValue;
    }
}
