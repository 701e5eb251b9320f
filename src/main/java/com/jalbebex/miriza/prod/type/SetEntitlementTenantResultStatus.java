/*
 * Lists the outcomes of setting an entitlement tenant, SUCCESS through UNKNOWN_ERROR, as GraphQL
 * enum constants with raw strings. The static EnumType holds the four schema values, and
 * getEntries returns all five constants in declaration order.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import companions.SetEntitlementTenantResultStatusCompanion;

// The `SetEntitlementTenantResultStatus` enum type, representing the supported set entitlement
// tenant result statuses.
public enum SetEntitlementTenantResultStatus {
    SUCCESS("SUCCESS"),
    ENTITLEMENT_NOT_FOUND("ENTITLEMENT_NOT_FOUND"),
    TENANT_ALREADY_SET("TENANT_ALREADY_SET"),
    /**
     * UNKNOWN_ERROR is one of the four schema values, while UNKNOWN__ is not in the type list.
     * Their raw strings differ, so matching on one never yields the other.
     */
    UNKNOWN_ERROR("UNKNOWN_ERROR"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final SetEntitlementTenantResultStatusCompanion Companion = new SetEntitlementTenantResultStatusCompanion();
    /**
     * The values match the constants SUCCESS to UNKNOWN_ERROR in order.
     */
    private static final EnumType type = new EnumType("SetEntitlementTenantResultStatus", SupportHelpers.immutableListOf(new String[]{"SUCCESS", "ENTITLEMENT_NOT_FOUND", "TENANT_ALREADY_SET", "UNKNOWN_ERROR"}));
    private final String rawValue;

    SetEntitlementTenantResultStatus(String rawValue) {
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
