/*
 * Encodes the service statuses ACTIVE, INITIALIZING and DISABLED as GraphQL enum constants with
 * raw strings. A static EnumType names the schema type with those three values, and getEntries
 * returns all four constants.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import companions.ServiceStatusCompanion;

// The `ServiceStatus` enum type, representing the supported service statuses.
public enum ServiceStatus {
    ACTIVE("ACTIVE"),
    INITIALIZING("INITIALIZING"),
    DISABLED("DISABLED"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ServiceStatusCompanion Companion = new ServiceStatusCompanion();
    /**
     * Three schema values against four constants, because UNKNOWN__ is the one left out.
     */
    private static final EnumType type = new EnumType("ServiceStatus", SupportHelpers.immutableListOf(new String[]{"ACTIVE", "INITIALIZING", "DISABLED"}));
    private final String rawValue;

    ServiceStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Exposes the private static type to code outside the enum, returning the same object on every
     * call.
     */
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
