/*
 * Defines the license-key verification errors, five named cases plus UNKNOWN__, and gives each a
 * raw string identical to its constant name. The static block runs once on class load, after the
 * constants exist, and builds the entries list, a single Companion and the Apollo EnumType that
 * names the schema type.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import prodapi.VerifyLicenseKeyErrorCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum VerifyLicenseKeyError {
    LICENSE_KEY_NOT_FOUND("LICENSE_KEY_NOT_FOUND"),
    LICENSE_KEY_USED("LICENSE_KEY_USED"),
    LICENSE_KEY_EXPIRED("LICENSE_KEY_EXPIRED"),
    LICENSE_KEY_EXCEEDED_ROOM_QUANTITY("LICENSE_KEY_EXCEEDED_ROOM_QUANTITY"),
    MULTIPLE_LENS_PRO_FOR_ROOMS_LICENSES_FOUND("MULTIPLE_LENS_PRO_FOR_ROOMS_LICENSES_FOUND"),
    UNKNOWN__("UNKNOWN__");
    
    private static final EnumEntries<VerifyLicenseKeyError> entries;
    public static final VerifyLicenseKeyErrorCompanion Companion;
    private static final EnumType type;
    private final String rawValue;

    public final String getRawValue() {
        return this.rawValue;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
        Companion = new VerifyLicenseKeyErrorCompanion();
        // All five named errors appear in declaration order, but UNKNOWN__ does not, so this list
        // has five items while entries has six.
        type = new EnumType("VerifyLicenseKeyError", SupportHelpers.immutableListOf("LICENSE_KEY_NOT_FOUND", "LICENSE_KEY_USED", "LICENSE_KEY_EXPIRED", "LICENSE_KEY_EXCEEDED_ROOM_QUANTITY", "MULTIPLE_LENS_PRO_FOR_ROOMS_LICENSES_FOUND"));
    }

    private VerifyLicenseKeyError(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<VerifyLicenseKeyError> getEntries() {
        return entries;
    }
}
