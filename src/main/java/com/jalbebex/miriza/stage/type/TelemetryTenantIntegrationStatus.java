/*
 * Mirrors the GraphQL enum TelemetryTenantIntegrationStatus for the Apollo client, with thirteen
 * schema values plus the UNKNOWN__ fallback constant. Each constant stores a raw string equal to
 * its own name, and getEntries exposes the constants. The EnumType descriptor, read through the
 * static accessor, names the type and lists only the thirteen schema values.
 */
package com.jalbebex.miriza.stage.type;

import api.TelemetryTenantIntegrationStatusCompanion;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

public enum TelemetryTenantIntegrationStatus {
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
     * Identical to the constant's name for every entry; getRawValue hands it back unchanged.
     */
    private final String rawValue;

    private TelemetryTenantIntegrationStatus(String rawValue) {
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
     * Created from values(), so the order follows the declarations: NEVER_INTEGRATED first,
     * UNKNOWN__ last, fourteen entries in all.
     */
    private static final EnumEntries<TelemetryTenantIntegrationStatus> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TelemetryTenantIntegrationStatus> getEntries() {
        return entries;
    }

    public static final TelemetryTenantIntegrationStatusCompanion Companion = new TelemetryTenantIntegrationStatusCompanion();

    /**
     * The list matches the constants above in the same order, without UNKNOWN__.
     */
    private static final EnumType type = new EnumType("TelemetryTenantIntegrationStatus", SupportHelpers.immutableListOf("NEVER_INTEGRATED", "CHANGING_PASSWORD", "CHANGING_PASSWORD_FAILED", "ENABLING", "ENABLED", "ENABLING_FAILED", "DISABLING", "DISABLED", "DISABLING_FAILED", "DELETING", "DELETING_FAILED", "IN_MAINTENANCE_ENABLED", "IN_MAINTENANCE_DISABLED"));

    // Accessor through which the companion reads the type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }
}
