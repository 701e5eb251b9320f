/*
 * Maps the GraphQL enum SoftwareReleaseFilterField, whose values are camel-case, onto Java
 * constants plus UNKNOWN__. One constant, name_, differs from its wire string "name", so the
 * rawValue field, not name(), carries the string that the EnumType descriptor lists.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.SoftwareReleaseFilterFieldCompanion;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum SoftwareReleaseFilterField {
    version("version"),
    /**
     * name() returns "name_" here but getRawValue() returns "name", the string the descriptor
     * lists; code that converts by constant name would miss this value.
     */
    name_("name"),
    releaseChannel("releaseChannel"),
    deprecated("deprecated"),
    blockedDownload("blockedDownload"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<SoftwareReleaseFilterField> entries;
    private final String rawValue;
    private static final EnumType type = new EnumType("SoftwareReleaseFilterField", SupportHelpers.immutableListOf(new String[]{"version", "name", "releaseChannel", "deprecated", "blockedDownload"}));
    public static final SoftwareReleaseFilterFieldCompanion Companion = new SoftwareReleaseFilterFieldCompanion();

    static {
        SoftwareReleaseFilterField[] softwareReleaseFilterFieldArrValues = values();
        entries = EnumEntriesKt.enumEntries(softwareReleaseFilterFieldArrValues);
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    SoftwareReleaseFilterField(String rawValue) {
        this.rawValue = rawValue;
    }

    // Gives the companion object read access to the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
