/*
 * Mirrors the GraphQL enum VerifyLicenseKeyError for the Apollo client: five schema error values
 * plus an UNKNOWN__ fallback, each holding a raw string equal to its name. A static EnumType
 * descriptor records the type name and the five values, and the static accessor hands it to the
 * companion.
 */
package com.jalbebex.miriza.stage.type;

import api.VerifyLicenseKeyErrorCompanion;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum VerifyLicenseKeyError {
    LICENSE_KEY_NOT_FOUND("LICENSE_KEY_NOT_FOUND"),
    LICENSE_KEY_USED("LICENSE_KEY_USED"),
    LICENSE_KEY_EXPIRED("LICENSE_KEY_EXPIRED"),
    LICENSE_KEY_EXCEEDED_ROOM_QUANTITY("LICENSE_KEY_EXCEEDED_ROOM_QUANTITY"),
    MULTIPLE_LENS_PRO_FOR_ROOMS_LICENSES_FOUND("MULTIPLE_LENS_PRO_FOR_ROOMS_LICENSES_FOUND"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * Assigned only in the constructor, so each constant's raw string is fixed for the life of the
     * program.
     */
    private final String rawValue;

    private VerifyLicenseKeyError(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Returns a raw <code>String</code> value of enum.
     *
     * @return a raw <code>String</code> value of enum
     */
    public final String getRawValue() {
        return this.rawValue;
    }

    /**
     * Holds all six constants from values(), UNKNOWN__ included, in declaration order.
     */
    private static final EnumEntries<VerifyLicenseKeyError> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<VerifyLicenseKeyError> getEntries() {
        return entries;
    }

    public static final VerifyLicenseKeyErrorCompanion Companion = new VerifyLicenseKeyErrorCompanion();

    /**
     * Lists the five schema values in declaration order; UNKNOWN__ is not part of it.
     */
    private static final EnumType type = new EnumType("VerifyLicenseKeyError", SupportHelpers.immutableListOf("LICENSE_KEY_NOT_FOUND", "LICENSE_KEY_USED", "LICENSE_KEY_EXPIRED", "LICENSE_KEY_EXCEEDED_ROOM_QUANTITY", "MULTIPLE_LENS_PRO_FOR_ROOMS_LICENSES_FOUND"));

    // Accessor through which the companion reads the type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }
}
