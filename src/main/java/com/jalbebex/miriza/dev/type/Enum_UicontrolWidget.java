/*
 * Holds the UI control widget choices of a GraphQL enum as constants with raw strings equal to
 * their lowercase names, plus UNKNOWN__. A shared entries list and a type descriptor are built
 * once, in the static block.
 */
package com.jalbebex.miriza.dev.type;

import companions.UicontrolWidgetCompanion;

import kotlin.enums.EnumEntriesKt;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_UicontrolWidget {

    calendar("calendar"),

    favorites("favorites"),

    /**
     * The lowercase none is an ordinary schema value with raw string "none" and appears in the
     * descriptor, unlike UNKNOWN__, which is left out.
     */
    none("none"),

    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries<Enum_UicontrolWidget> entries;

    public static final UicontrolWidgetCompanion Companion;

    private static final EnumType type;
    static {
        entries = EnumEntriesKt.enumEntries(Enum_UicontrolWidget.values());
        Companion = new UicontrolWidgetCompanion();
        type = new EnumType("Enum_UicontrolWidget", SupportHelpers.immutableListOf("calendar", "favorites", "none"));
    }

    private Enum_UicontrolWidget(final String rawValue) {
        this.rawValue = rawValue;
    }

    // Accessor used by the companion to read the private type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_UicontrolWidget> getEntries() {
        return Enum_UicontrolWidget.entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
