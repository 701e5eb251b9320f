package com.jalbebex.miriza.stage.type;

import api.UIComponentTypeCompanion;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import com.apollographql.apollo3.api.EnumType;

import app.support3.SupportHelpers;

/**
 * Five known component types plus UNKNOWN__. Each raw value matches its constant name.
 */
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

    private final String rawValue;

    private UIComponentType(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Returns a raw <code>String</code> value of enum.
     *
     * @return a raw <code>String</code> value of enum
     */
    public final String getRawValue() {
        return this.rawValue;
    }

    /**
     * Built once at class initialization from values(), so getEntries() returns the same six-item
     * list on every call.
     */
    private static final EnumEntries<UIComponentType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UIComponentType> getEntries() {
        return entries;
    }

    public static final UIComponentTypeCompanion Companion = new UIComponentTypeCompanion();

    /**
     * Holds known values only, in declaration order.
     */
    private static final EnumType type = new EnumType("UIComponentType", SupportHelpers.immutableListOf("DROPDOWN", "CHECKBOX", "SLIDER", "TEXT_TOGGLE", "BUTTON"));

    // Accessor through which the companion reads the type descriptor
    public static final EnumType access$getType$cp() {
        return type;
    }
}
