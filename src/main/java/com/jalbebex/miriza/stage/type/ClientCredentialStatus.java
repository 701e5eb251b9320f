/*
 * Represents the GraphQL enum ClientCredentialStatus as Java constants holding their wire strings,
 * plus an Apollo EnumType descriptor naming ACTIVE and INACTIVE as schema values.
 */
package com.jalbebex.miriza.stage.type;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import api.DeviceInfoIdContinuation;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum ClientCredentialStatus {
    ACTIVE("ACTIVE"),
    INACTIVE("INACTIVE"),
    /**
     * UNKNOWN__ is absent from the descriptor's list but included in getEntries(), giving three
     * entries against two names.
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    ClientCredentialStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    private final static EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static final DeviceInfoIdContinuation Companion = new DeviceInfoIdContinuation();

    private final static EnumType type =
            new EnumType("ClientCredentialStatus",
                SupportHelpers.immutableListOf(new String[]{"ACTIVE", "INACTIVE"}));

    // Lets the companion read the type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Equal to name() for all three constants.
     */
    public final String getRawValue() {
        return rawValue;
    }
}
