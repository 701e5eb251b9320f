/*
 * Defines Java constants for the schema enum Enum_NatAddressMode, Off, Auto and Manual, plus
 * UNKNOWN__, and each constant holds its schema string. Static fields give the four-item entries
 * list, the Companion and a three-name EnumType descriptor.
 */
package com.jalbebex.miriza.stage.type;

import companions.NatAddressModeCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import kotlin.collections.CollectionsKt;

import com.apollographql.apollo3.api.EnumType;

public enum Enum_NatAddressMode {
    Off("Off"),
    Auto("Auto"),
    Manual("Manual"),
    UNKNOWN__("UNKNOWN__");


    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());


    public static final NatAddressModeCompanion Companion = new NatAddressModeCompanion();


    private static final EnumType type = new EnumType("Enum_NatAddressMode", CollectionsKt.listOf(new String[]{"Off", "Auto", "Manual"}));


    private final String rawValue;

    Enum_NatAddressMode(String rawValue) {
        this.rawValue = rawValue;
    }


    // Lets the companion reach the private type descriptor.
    public static final EnumType access$getType$cp() {
        // Returns the same descriptor instance on every call, since type is a static final field.
        return type;
    }


    public static EnumEntries getEntries() {
        return entries;
    }


    public final String getRawValue() {
        return this.rawValue;
    }
}
