/*
 * Names the UI component kinds as constants with raw strings. Class loading records them as
 * entries and wraps the five known names in a schema EnumType.
 */
package com.jalbebex.miriza.dev.type;

import kotlin.enums.EnumEntriesKt;

import app.placeholders.UIComponentTypeCompanion;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

public enum UIComponentType {
    DROPDOWN("DROPDOWN"),
    CHECKBOX("CHECKBOX"),
    SLIDER("SLIDER"),
    TEXT_TOGGLE("TEXT_TOGGLE"),
    BUTTON("BUTTON"),
    /**
     * The last constant is left out of the EnumType list, so values() has six entries while the
     * type names five.
     */
    UNKNOWN__("UNKNOWN__");

    public static final UIComponentTypeCompanion Companion;
    private static final EnumEntries $ENTRIES;
    private static final EnumType type;
    private final String rawValue;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
        Companion = new UIComponentTypeCompanion();
        type = new EnumType("UIComponentType", SupportHelpers.immutableListOf(new String[]{"DROPDOWN", "CHECKBOX", "SLIDER", "TEXT_TOGGLE", "BUTTON"}));
    }

    // Accessor for the companion object's type property.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the constructor's string, which matches the constant's name in every case; for
     * example, TEXT_TOGGLE gives "TEXT_TOGGLE".
     */
    public final String getRawValue() {
        return this.rawValue;
    }

    private UIComponentType(String rawValue) {
        this.rawValue = rawValue;
    }
}
