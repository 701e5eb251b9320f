/*
 * Models whether an action is open or closed as a GraphQL enum, each constant holding an equal
 * string in rawValue. A private Apollo EnumType describes the schema type and is read through
 * access$getType$cp.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.api2.ActionStateCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum ActionState {
    OPEN("OPEN"),
    CLOSED("CLOSED"),
    UNKNOWN__("UNKNOWN__");

    public static final ActionStateCompanion Companion = new ActionStateCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Only OPEN and CLOSED are listed; UNKNOWN__ is kept out of the schema description.
     */
    private static final EnumType type = new EnumType("ActionState", SupportHelpers.immutableListOf(new String[]{"OPEN", "CLOSED"}));

    private final String rawValue;

    ActionState(String rawValue) {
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
