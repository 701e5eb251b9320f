/*
 * Maps the GraphQL enum "Enum_CalendarReminderTime" onto Java constants, each keeping its wire
 * string in rawValue. A static EnumType descriptor lists the schema values in declaration order.
 */
package com.jalbebex.miriza.stage.type;

import companions.Enum_CalendarReminderTimeCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_CalendarReminderTime {
    /**
     * None is a listed schema value, distinct from UNKNOWN__, which the descriptor leaves out.
     */
    None("None"),
    ONE("ONE"),
    FIVE("FIVE"),
    ONE0("ONE0"),
    ONE5("ONE5"),
    THREE0("THREE0"),
    UNKNOWN__("UNKNOWN__");

    public static final Enum_CalendarReminderTimeCompanion Companion = new Enum_CalendarReminderTimeCompanion();
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Six strings for seven constants. The raw strings such as "ONE0" and "THREE0" are kept
     * exactly as spelled.
     */
    private static final EnumType type = new EnumType("Enum_CalendarReminderTime", SupportHelpers.immutableListOf(new String[]{"None", "ONE", "FIVE", "ONE0", "ONE5", "THREE0"}));
    private final String rawValue;

    private Enum_CalendarReminderTime(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    // Accessor through which the companion reads the type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }
}
