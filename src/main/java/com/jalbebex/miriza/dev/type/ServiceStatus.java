/*
 * Represents the GraphQL enum ServiceStatus as Java constants whose rawValue matches their name,
 * with UNKNOWN__ kept outside the EnumType descriptor. The descriptor and Companion are built in
 * static-field order before the static block fills entries, so entries holds all four constants in
 * declaration order.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.ServiceStatusCompanion;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum ServiceStatus {
    ACTIVE("ACTIVE"),
    INITIALIZING("INITIALIZING"),
    DISABLED("DISABLED"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<ServiceStatus> entries;
    private final String rawValue;
    private static final EnumType type = new EnumType("ServiceStatus", SupportHelpers.immutableListOf(new String[]{"ACTIVE", "INITIALIZING", "DISABLED"}));
    public static final ServiceStatusCompanion Companion = new ServiceStatusCompanion();

    static {
        ServiceStatus[] serviceStatusArrValues = values();
        entries = EnumEntriesKt.enumEntries(serviceStatusArrValues);
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    ServiceStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    // Gives the companion object read access to the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    /**
     * Returns the string used for this constant; for example, INITIALIZING gives "INITIALIZING".
     */
    public final String getRawValue() {
        return this.rawValue;
    }
}
