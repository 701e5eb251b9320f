/*
 * Mirrors the GraphQL enum UIComponentType as five component kinds plus UNKNOWN__, each holding
 * its schema string. A static Apollo EnumType lists the five schema values, and getEntries()
 * returns a cached list of all six constants.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntriesKt;

import companions.UIComponentTypeCompanion;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

public enum UIComponentType {
    DROPDOWN("DROPDOWN"),
    CHECKBOX("CHECKBOX"),
    SLIDER("SLIDER"),
    TEXT_TOGGLE("TEXT_TOGGLE"),
    BUTTON("BUTTON"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * Set once per constant by the constructor; each value here equals the constant name.
     */
    private final String rawValue;

    UIComponentType(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public static final UIComponentTypeCompanion Companion = new UIComponentTypeCompanion();
    /**
     * Built once from values(), in declaration order with UNKNOWN__ last.
     */
    private static final EnumEntries<UIComponentType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UIComponentType> getEntries() {
        return entries;
    }

    static {
        // Five names in declaration order; a kind added above belongs here too, or the two lists
        // stop matching.
        type = new EnumType("UIComponentType", SupportHelpers.immutableListOf(new String[]{"DROPDOWN", "CHECKBOX", "SLIDER", "TEXT_TOGGLE", "BUTTON"}));
    }

    // Lets the companion read the private type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }

    /**
     * Assigned only in the static block, after Companion and entries are created, so it reads null
     * until class initialization finishes.
     */
    private static final EnumType type;
}
