/*
 * Enumerates integration states as constants with matching raw strings. Class loading fills the
 * entries list, creates the companion instance and builds an EnumType that names thirteen known
 * states.
 */
package com.jalbebex.miriza.dev.type;

import kotlin.enums.EnumEntriesKt;

import app.placeholders.TelemetryTenantIntegrationStatusCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

/**
 * Several names pair a base value with a _FAILED variant, such as ENABLING and ENABLING_FAILED;
 * the enum itself holds no logic that links them.
 */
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
    UNKNOWN__("UNKNOWN__");

    public static final TelemetryTenantIntegrationStatusCompanion Companion;
    private static final EnumEntries $ENTRIES;
    private static final EnumType type;
    private final String rawValue;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
        Companion = new TelemetryTenantIntegrationStatusCompanion();
        // UNKNOWN__ is the only declared constant missing from this list, which gives 13 names
        // against 14 constants.
        type = new EnumType("TelemetryTenantIntegrationStatus", SupportHelpers.immutableListOf(new String[]{"NEVER_INTEGRATED", "CHANGING_PASSWORD", "CHANGING_PASSWORD_FAILED", "ENABLING", "ENABLED", "ENABLING_FAILED", "DISABLING", "DISABLED", "DISABLING_FAILED", "DELETING", "DELETING_FAILED", "IN_MAINTENANCE_ENABLED", "IN_MAINTENANCE_DISABLED"}));
    }

    // Accessor for the companion object's type property.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        // Returns the string stored by the constructor; for example, IN_MAINTENANCE_DISABLED gives
        // "IN_MAINTENANCE_DISABLED".
        return this.rawValue;
    }

    private TelemetryTenantIntegrationStatus(String rawValue) {
        this.rawValue = rawValue;
    }
}
