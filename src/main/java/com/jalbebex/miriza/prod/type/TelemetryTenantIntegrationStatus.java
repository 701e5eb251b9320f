/*
 * Mirrors the GraphQL enum TelemetryTenantIntegrationStatus as thirteen status constants plus
 * UNKNOWN__, each holding its schema string. A static Apollo EnumType lists the schema values, and
 * a cached entries list gives all fourteen constants in order.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntriesKt;

import companions.TelemetryTenantIntegrationStatusCompanion;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

public enum TelemetryTenantIntegrationStatus {
    /**
     * Declaration order fixes ordinals, from NEVER_INTEGRATED at 0 to IN_MAINTENANCE_DISABLED at
     * 12, with UNKNOWN__ at 13; inserting a status shifts every later ordinal.
     */
    NEVER_INTEGRATED("NEVER_INTEGRATED"),
    CHANGING_PASSWORD("CHANGING_PASSWORD"),
    CHANGING_PASSWORD_FAILED("CHANGING_PASSWORD_FAILED"),
    ENABLING("ENABLING"),
    ENABLED("ENABLED"),
    ENABLING_FAILED("ENABLING_FAILED"),
    DISABLING("DISABLING"),
    DISABLED("DISABLED"),
    DISABLING_FAILED("DISABLING_FAILED"),
    DELETING("DELETING"),
    DELETING_FAILED("DELETING_FAILED"),
    IN_MAINTENANCE_ENABLED("IN_MAINTENANCE_ENABLED"),
    IN_MAINTENANCE_DISABLED("IN_MAINTENANCE_DISABLED"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * Each raw value equals the constant's name, so getRawValue() and name() agree for every
     * constant here.
     */
    private final String rawValue;

    TelemetryTenantIntegrationStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final TelemetryTenantIntegrationStatusCompanion Companion = new TelemetryTenantIntegrationStatusCompanion();
    /**
     * Built once from values(); it holds fourteen constants.
     */
    private static final EnumEntries<TelemetryTenantIntegrationStatus> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TelemetryTenantIntegrationStatus> getEntries() {
        return entries;
    }

    static {
        // Thirteen names, the constants in declaration order without UNKNOWN__.
        type = new EnumType("TelemetryTenantIntegrationStatus", SupportHelpers.immutableListOf(new String[]{"NEVER_INTEGRATED", "CHANGING_PASSWORD", "CHANGING_PASSWORD_FAILED", "ENABLING", "ENABLED", "ENABLING_FAILED", "DISABLING", "DISABLED", "DISABLING_FAILED", "DELETING", "DELETING_FAILED", "IN_MAINTENANCE_ENABLED", "IN_MAINTENANCE_DISABLED"}));
    }

    // Lets the companion read the private type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }

    /**
     * The static block assigns this before its textual declaration, which Java allows because it
     * is a plain assignment, not a read.
     */
    private static final EnumType type;
}
