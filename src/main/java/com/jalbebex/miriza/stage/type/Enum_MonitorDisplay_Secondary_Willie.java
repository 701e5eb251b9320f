/*
 * Holds Java constants for the schema enum Enum_MonitorDisplay_Secondary_Willie, off and auto,
 * plus UNKNOWN__, and each constant stores its exact schema string. The EnumType descriptor
 * carries only the two schema names.
 */
package com.jalbebex.miriza.stage.type;

import companions.MonitorDisplaySecondaryWillieCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_MonitorDisplay_Secondary_Willie {
    /**
     * The lowercase constant names match the schema spellings character for character. The
     * descriptor array below repeats them, so both places must change together.
     */
    off("off"),
    auto("auto"),
    UNKNOWN__("UNKNOWN__");


    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());


    public static final MonitorDisplaySecondaryWillieCompanion Companion = new MonitorDisplaySecondaryWillieCompanion();


    private static final EnumType type = new EnumType("Enum_MonitorDisplay_Secondary_Willie", CollectionsKt.listOf(new String[]{"off", "auto"}));


    private final String rawValue;

    Enum_MonitorDisplay_Secondary_Willie(String rawValue) {
        this.rawValue = rawValue;
    }


    // Lets the companion reach the private type descriptor.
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
