/*
 * Mirrors the GraphQL enum EntitleResultStatus, the outcomes an entitlement attempt can report.
 * SUCCESS is one of eleven schema values; the others name license, shipment and quota outcomes,
 * plus IT_API_ERROR. Each constant keeps its schema string in rawValue. The static entries list,
 * companion and EnumType descriptor are created once at class load, and the companion reads the
 * private descriptor through the access method.
 */
package com.jalbebex.miriza.dev.type;

import companions.EntitleResultStatusCompanion;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

/**
 * Describes the result status of an entitlement.
 */
public enum EntitleResultStatus {
    SUCCESS("SUCCESS"),
    NO_SHIPMENT_FOUND("NO_SHIPMENT_FOUND"),
    SHIPMENT_TOO_OLD("SHIPMENT_TOO_OLD"),
    ALREADY_ENTITLED("ALREADY_ENTITLED"),
    LICENSE_NOT_FOUND("LICENSE_NOT_FOUND"),
    LICENSE_EXPIRED("LICENSE_EXPIRED"),
    LICENSE_NOT_ACTIVATED("LICENSE_NOT_ACTIVATED"),
    LICENSE_ACTIVATED_BY_DIFFERENT_TENANT("LICENSE_ACTIVATED_BY_DIFFERENT_TENANT"),
    PRODUCT_NOT_SUPPORTED_BY_LICENSE("PRODUCT_NOT_SUPPORTED_BY_LICENSE"),
    ALL_ENTITLEMENTS_USED("ALL_ENTITLEMENTS_USED"),
    IT_API_ERROR("IT_API_ERROR"),
    /**
     * UNKNOWN__ is the twelfth constant, so its ordinal is 11, and it is the only one missing from
     * the descriptor list below.
     */
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<EntitleResultStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final EntitleResultStatusCompanion Companion = new EntitleResultStatusCompanion();
    /**
     * The eleven names follow the declaration order, which makes each name's list index equal to
     * its constant's ordinal; SUCCESS is 0 and IT_API_ERROR is 10.
     */
    private static final EnumType type = new EnumType("EntitleResultStatus", CollectionsKt.listOf("SUCCESS", "NO_SHIPMENT_FOUND", "SHIPMENT_TOO_OLD", "ALREADY_ENTITLED", "LICENSE_NOT_FOUND", "LICENSE_EXPIRED", "LICENSE_NOT_ACTIVATED", "LICENSE_ACTIVATED_BY_DIFFERENT_TENANT", "PRODUCT_NOT_SUPPORTED_BY_LICENSE", "ALL_ENTITLEMENTS_USED", "IT_API_ERROR"));
    private final String rawValue;

    EntitleResultStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<EntitleResultStatus> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
