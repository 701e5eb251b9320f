/*
 * Enumerates the license key verification errors as constants with raw strings. Class loading
 * creates the entries list, the companion and an EnumType that names five known errors.
 */
package com.jalbebex.miriza.dev.type;

import kotlin.enums.EnumEntriesKt;

import app.placeholders.VerifyLicenseKeyErrorCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

/**
 * Each constant's raw string is its own name; for example, LICENSE_KEY_EXPIRED carries
 * "LICENSE_KEY_EXPIRED". The enum holds no messages or codes beyond that.
 */
public enum VerifyLicenseKeyError {
    LICENSE_KEY_NOT_FOUND("LICENSE_KEY_NOT_FOUND"),
    LICENSE_KEY_USED("LICENSE_KEY_USED"),
    LICENSE_KEY_EXPIRED("LICENSE_KEY_EXPIRED"),
    LICENSE_KEY_EXCEEDED_ROOM_QUANTITY("LICENSE_KEY_EXCEEDED_ROOM_QUANTITY"),
    MULTIPLE_LENS_PRO_FOR_ROOMS_LICENSES_FOUND("MULTIPLE_LENS_PRO_FOR_ROOMS_LICENSES_FOUND"),
    UNKNOWN__("UNKNOWN__");

    public static final VerifyLicenseKeyErrorCompanion Companion;
    private static final EnumEntries $ENTRIES;
    private static final EnumType type;
    private final String rawValue;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
        Companion = new VerifyLicenseKeyErrorCompanion();
        // All five error names are listed; UNKNOWN__, the sixth constant, is not.
        type = new EnumType("VerifyLicenseKeyError", SupportHelpers.immutableListOf(new String[]{"LICENSE_KEY_NOT_FOUND", "LICENSE_KEY_USED", "LICENSE_KEY_EXPIRED", "LICENSE_KEY_EXCEEDED_ROOM_QUANTITY", "MULTIPLE_LENS_PRO_FOR_ROOMS_LICENSES_FOUND"}));
    }

    // Accessor for the companion object's type property.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        // Returns the six-element list built in the static block, in declaration order.
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    private VerifyLicenseKeyError(String rawValue) {
        this.rawValue = rawValue;
    }
}
