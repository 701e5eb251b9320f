/*
 * Lists the outcomes an entitlement request can report, from SUCCESS through several shipment and
 * license failures, each constant storing its raw string. Static initialisation fills entries from
 * values() and then builds an Apollo EnumType from the eleven known outcomes, which
 * access$getType$cp returns.
 */
package com.jalbebex.miriza.prod.type;

import device.ChargingFlagContinuation;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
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
     * Eleven known outcomes precede UNKNOWN__, so entries has 12 members and UNKNOWN__ has ordinal
     * 11.
     */
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<EntitleResultStatus> entries = EnumEntriesKt.enumEntries(values());

    public static final ChargingFlagContinuation Companion = new ChargingFlagContinuation();
    private static final EnumType type;
    private final String rawValue;

    EntitleResultStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    // Read by the companion object's type getter
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<EntitleResultStatus> getEntries() {
        return entries;
    }

    static {
        List<String> asList;
        // The list keeps declaration order, so SUCCESS sits at index 0 and IT_API_ERROR at 10; a
        // new outcome needs both a constant above and a string here, or the EnumType will not list
        // it.
        asList = CollectionsKt.listOf(new String[]{
                "SUCCESS",
                "NO_SHIPMENT_FOUND",
                "SHIPMENT_TOO_OLD",
                "ALREADY_ENTITLED",
                "LICENSE_NOT_FOUND",
                "LICENSE_EXPIRED",
                "LICENSE_NOT_ACTIVATED",
                "LICENSE_ACTIVATED_BY_DIFFERENT_TENANT",
                "PRODUCT_NOT_SUPPORTED_BY_LICENSE",
                "ALL_ENTITLEMENTS_USED",
                "IT_API_ERROR"});
        type = new EnumType("EntitleResultStatus", asList);
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
