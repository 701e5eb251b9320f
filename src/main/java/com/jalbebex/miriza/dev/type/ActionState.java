/*
 * Represents whether an action is open or closed as a GraphQL enum. Each constant stores its wire
 * string, type carries the schema name with the two known values, and entries lists the constants
 * in order.
 */
package com.jalbebex.miriza.dev.type;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import app.placeholders.DeviceEntry;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum ActionState {
    OPEN("OPEN"),
    CLOSED("CLOSED"),
    /**
     * Catch-all for unrecognized server values, absent from the known list.
     */
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;
    public static final DeviceEntry Companion = new DeviceEntry();
    private static final EnumType type = new EnumType("ActionState", SupportHelpers.immutableListOf(new String[]{"OPEN", "CLOSED"}));
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    ActionState(String rawValue) {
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
