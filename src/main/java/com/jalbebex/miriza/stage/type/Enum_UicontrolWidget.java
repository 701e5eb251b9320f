/*
 * Models a GraphQL enum with three known lower-case values plus UNKNOWN__. Each constant stores
 * its wire string, the static EnumType lists the three known strings, and getEntries() returns all
 * four constants.
 */
package com.jalbebex.miriza.stage.type;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import companions.UicontrolWidgetCompanion;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_UicontrolWidget {
    calendar("calendar"),
    favorites("favorites"),
    /**
     * The constant none is an ordinary known value with raw value "none", separate from UNKNOWN__,
     * and it is listed in the descriptor.
     */
    none("none"),
    UNKNOWN__("UNKNOWN__");

    public static final UicontrolWidgetCompanion Companion = new UicontrolWidgetCompanion();
    private final String rawValue;
    private static final EnumType type = new EnumType("Enum_UicontrolWidget", SupportHelpers.immutableListOf(new String[]{"calendar", "favorites", "none"}));
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    Enum_UicontrolWidget(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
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
