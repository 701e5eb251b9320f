/*
 * Maps the GraphQL enum "EntitleResultStatus" onto Java constants, each holding its wire string in
 * rawValue, spelled as the constant name. On class initialization the companion, the entries list
 * and the EnumType descriptor are built from these constants. The descriptor is exposed to the
 * companion through the accessor at the end.
 */
package com.jalbebex.miriza.stage.type;

import companions.EntitleResultStatusCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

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
     * UNKNOWN__ is declared last, so it sits at the end of getEntries. It is also the only
     * constant missing from the descriptor list.
     */
    UNKNOWN__("UNKNOWN__");

    public static final EntitleResultStatusCompanion Companion = new EntitleResultStatusCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Names eleven raw values in declaration order, against twelve constants in getEntries. When
     * adding a status, add it both as a constant and here, or the two lists drift apart.
     */
    private static final EnumType type = new EnumType("EntitleResultStatus", SupportHelpers.immutableListOf(new String[]{"SUCCESS", "NO_SHIPMENT_FOUND", "SHIPMENT_TOO_OLD", "ALREADY_ENTITLED", "LICENSE_NOT_FOUND", "LICENSE_EXPIRED", "LICENSE_NOT_ACTIVATED", "LICENSE_ACTIVATED_BY_DIFFERENT_TENANT", "PRODUCT_NOT_SUPPORTED_BY_LICENSE", "ALL_ENTITLEMENTS_USED", "IT_API_ERROR"}));
    private final String rawValue;

    private EntitleResultStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    /**
     * Returns the list built from values(), in declaration order with UNKNOWN__ last.
     */
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    // Accessor through which the companion reads the type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }
}
