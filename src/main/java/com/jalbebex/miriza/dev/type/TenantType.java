/*
 * Names the tenant kinds as constants with raw strings. At class load, it creates their entries
 * list, the companion instance and an EnumType that lists the three known kinds.
 */
package com.jalbebex.miriza.dev.type;

import kotlin.enums.EnumEntriesKt;

import app.placeholders.TenantTypeCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

public enum TenantType {
    ENTERPRISE("ENTERPRISE"),
    SERVICE_PROVIDER("SERVICE_PROVIDER"),
    DISTRIBUTOR("DISTRIBUTOR"),
    UNKNOWN__("UNKNOWN__");

    public static final TenantTypeCompanion Companion;
    private static final EnumEntries $ENTRIES;
    private static final EnumType type;
    private final String rawValue;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
        Companion = new TenantTypeCompanion();
        // Every constant except UNKNOWN__ appears here in declaration order, so the type's list is
        // values() without its last element.
        type = new EnumType("TenantType", SupportHelpers.immutableListOf(new String[]{"ENTERPRISE", "SERVICE_PROVIDER", "DISTRIBUTOR"}));
    }

    // Accessor for the companion object's type property.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    /**
     * The constructor is private, so only the four constant declarations above call it.
     */
    private TenantType(String rawValue) {
        this.rawValue = rawValue;
    }
}
