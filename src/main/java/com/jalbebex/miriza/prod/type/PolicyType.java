/*
 * Names the two policy kinds of a GraphQL enum, a software update and a settings update, as
 * constants with raw strings. UNKNOWN__ is a third constant that the type descriptor omits.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import device.PolicyTypeCompanion;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum PolicyType {
    DEVICE_SW_UPDATE("DEVICE_SW_UPDATE"),
    DEVICE_SETTINGS_UPDATE("DEVICE_SETTINGS_UPDATE"),
    /**
     * UNKNOWN__ has ordinal 2; getEntries() returns three constants while the descriptor lists two
     * values.
     */
    UNKNOWN__("UNKNOWN__");
    
    private final String rawValue;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final PolicyTypeCompanion Companion = new PolicyTypeCompanion();
    private static final EnumType type = new EnumType("PolicyType", SupportHelpers.immutableListOf("DEVICE_SW_UPDATE", "DEVICE_SETTINGS_UPDATE"));

    PolicyType(String rawValue) {
        this.rawValue = rawValue;
    }

    // Lets the companion read the type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getRawValue() {
        // Returns the raw string, for example "DEVICE_SW_UPDATE".
        return this.rawValue;
    }
}
