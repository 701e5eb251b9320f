/*
 * Represents the GraphQL enum CustomAuthParam as Java constants with their wire strings, and an
 * Apollo EnumType descriptor whose single listed value is CONFIG_ID.
 */
package com.jalbebex.miriza.stage.type;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import api.DeviceSettings;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum CustomAuthParam {
    CONFIG_ID("CONFIG_ID"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    CustomAuthParam(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Two entries, CONFIG_ID then UNKNOWN__; the descriptor lists only the first.
     */
    private final static EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final DeviceSettings Companion = new DeviceSettings();
    private final static EnumType type =
            new EnumType("CustomAuthParam",
                SupportHelpers.singletonListOf("CONFIG_ID"));

    // Lets the companion read the type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Returns "CONFIG_ID" or "UNKNOWN__", the same as name().
     */
    public final String getRawValue() {
        return rawValue;
    }
}
