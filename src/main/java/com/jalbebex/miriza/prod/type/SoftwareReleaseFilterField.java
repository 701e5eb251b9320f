/*
 * Lists the software release attributes a filter may target as GraphQL enum constants whose names
 * are mostly lower camel case. Each stores its raw string, a static EnumType holds the five schema
 * values, and getEntries returns all six constants.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import companions.SoftwareReleaseFilterFieldCompanion;

// The `SoftwareReleaseFilterField` enum type, representing the supported attributes for
// software release filter fields.
public enum SoftwareReleaseFilterField {
    version("version"),
    /**
     * The constant is name_, but its raw value is "name". Code that needs the schema string must
     * call getRawValue rather than name(), which would return "name_".
     */
    name_("name"),
    releaseChannel("releaseChannel"),
    deprecated("deprecated"),
    blockedDownload("blockedDownload"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final SoftwareReleaseFilterFieldCompanion Companion = new SoftwareReleaseFilterFieldCompanion();
    /**
     * The list uses raw values, so it contains "name" rather than the constant name name_.
     */
    private static final EnumType type = new EnumType("SoftwareReleaseFilterField", SupportHelpers.immutableListOf(new String[]{"version", "name", "releaseChannel", "deprecated", "blockedDownload"}));
    private final String rawValue;

    SoftwareReleaseFilterField(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
