/*
 * Holds calendar, favorites and none, the three values of the GraphQL enum named
 * Enum_UicontrolWidget, as constants whose raw strings equal their lower-case names, plus an
 * Apollo EnumType for the schema type.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;
import app.support3.SupportHelpers;
import device.UicontrolWidgetCompanion;
import kotlin.enums.EnumEntriesKt;
import com.apollographql.apollo3.api.EnumType;

public enum Enum_UicontrolWidget {
    calendar("calendar"),
    favorites("favorites"),
    /**
     * none is a real schema value with the raw string "none", distinct from both null and
     * UNKNOWN__.
     */
    none("none"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<Enum_UicontrolWidget> entries = EnumEntriesKt.enumEntries(values());

    private final String rawValue;

    Enum_UicontrolWidget(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<Enum_UicontrolWidget> getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final UicontrolWidgetCompanion Companion = new UicontrolWidgetCompanion();

    private static final EnumType type = new EnumType("Enum_UicontrolWidget", SupportHelpers.immutableListOf("calendar", "favorites", "none"));

}
