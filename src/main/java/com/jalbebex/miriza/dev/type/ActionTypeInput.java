/*
 * Names the action kinds a caller can pass in (device can be updated, device offline and licenses
 * expiring) as a GraphQL enum. Each constant holds its wire string for getRawValue, type lists the
 * three known values under the schema name, and entries returns all four constants in order.
 */
package com.jalbebex.miriza.dev.type;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import app.placeholders.CommandResults;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum ActionTypeInput {
    DEVICE_CAN_BE_UPDATED("DEVICE_CAN_BE_UPDATED"),
    DEVICE_OFFLINE("DEVICE_OFFLINE"),
    LICENSES_EXPIRING("LICENSES_EXPIRING"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;
    public static final CommandResults Companion = new CommandResults();
    private static final EnumType type = new EnumType("ActionTypeInput", SupportHelpers.immutableListOf(new String[]{"DEVICE_CAN_BE_UPDATED", "DEVICE_OFFLINE", "LICENSES_EXPIRING"}));
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    ActionTypeInput(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
