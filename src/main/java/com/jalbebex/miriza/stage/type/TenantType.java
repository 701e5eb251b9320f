package com.jalbebex.miriza.stage.type;

import api.TenantTypeCompanion;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

/**
 * Three known tenant types plus UNKNOWN__. Each raw value matches its constant name.
 */
public enum TenantType {
    ENTERPRISE("ENTERPRISE"),
    SERVICE_PROVIDER("SERVICE_PROVIDER"),
    DISTRIBUTOR("DISTRIBUTOR"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private TenantType(String rawValue) {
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
     * Includes UNKNOWN__, so it has four entries against three in the descriptor below.
     */
    private static final EnumEntries<TenantType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TenantType> getEntries() {
        return entries;
    }

    public static final TenantTypeCompanion Companion = new TenantTypeCompanion();

    /**
     * Holds known values only, in declaration order. Keep it in step with the constants.
     */
    private static final EnumType type = new EnumType("TenantType", SupportHelpers.immutableListOf("ENTERPRISE", "SERVICE_PROVIDER", "DISTRIBUTOR"));

    // Accessor through which the companion reads the type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }
}
