/*
 * Lists the outcome codes of the GraphQL enum SetEntitlementTenantResultStatus, each constant
 * storing its wire string. Two unknown-sounding values coexist: UNKNOWN_ERROR is a real value
 * named in the EnumType descriptor, while UNKNOWN__ is absent from it. entries exposes all five
 * constants in declaration order.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.SetEntitlementTenantResultStatusCompanion;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum SetEntitlementTenantResultStatus {
    SUCCESS("SUCCESS"),
    ENTITLEMENT_NOT_FOUND("ENTITLEMENT_NOT_FOUND"),
    TENANT_ALREADY_SET("TENANT_ALREADY_SET"),
    UNKNOWN_ERROR("UNKNOWN_ERROR"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<SetEntitlementTenantResultStatus> entries;
    private final String rawValue;
    /**
     * Keeps the descriptor in the same order as the constants above; a new value has to be added
     * both as a constant and here, since neither list is derived from the other.
     */
    private static final EnumType type = new EnumType("SetEntitlementTenantResultStatus", SupportHelpers.immutableListOf(new String[]{"SUCCESS", "ENTITLEMENT_NOT_FOUND", "TENANT_ALREADY_SET", "UNKNOWN_ERROR"}));
    public static final SetEntitlementTenantResultStatusCompanion Companion = new SetEntitlementTenantResultStatusCompanion();

    static {
        SetEntitlementTenantResultStatus[] setEntitlementTenantResultStatusArrValues = values();
        entries = EnumEntriesKt.enumEntries(setEntitlementTenantResultStatusArrValues);
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    SetEntitlementTenantResultStatus(String rawValue) {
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
