/*
 * Declares the Enum_Ipv4NicMode constants Automatically, Manually and UNKNOWN__, each with a raw
 * string equal to its name, exposed through a cached entries list and an Apollo enum descriptor.
 */
package com.jalbebex.miriza.dev.type;

import placeholders.SettingConstraints;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_Ipv4NicMode {
    Automatically("Automatically"),
    Manually("Manually"),
    UNKNOWN__("UNKNOWN__");

    public static final SettingConstraints Companion = new SettingConstraints();
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * Lists only Automatically and Manually; the descriptor is a single shared instance, built
     * once when the class initialises.
     */
    private static final EnumType type = new EnumType("Enum_Ipv4NicMode", SupportHelpers.immutableListOf(new String[]{"Automatically", "Manually"}));

    Enum_Ipv4NicMode(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
