/*
 * Mirrors the GraphQL enum TenantType as three tenant kinds plus UNKNOWN__, each keeping its
 * schema string. A static Apollo EnumType names the schema values, and getEntries() gives all four
 * constants.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntriesKt;

import companions.TenantTypeCompanion;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

public enum TenantType {
    ENTERPRISE("ENTERPRISE"),
    SERVICE_PROVIDER("SERVICE_PROVIDER"),
    DISTRIBUTOR("DISTRIBUTOR"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * Fixed per constant by the constructor; each value here equals the constant's name.
     */
    private final String rawValue;

    TenantType(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final TenantTypeCompanion Companion = new TenantTypeCompanion();
    /**
     * Built once from values(), so every getEntries() call returns the same list.
     */
    private static final EnumEntries<TenantType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TenantType> getEntries() {
        return entries;
    }

    static {
        // Three names; UNKNOWN__ is the only constant left out.
        type = new EnumType("TenantType", SupportHelpers.immutableListOf(new String[]{"ENTERPRISE", "SERVICE_PROVIDER", "DISTRIBUTOR"}));
    }

    // Lets the companion read the private type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }

    private static final EnumType type;
}
