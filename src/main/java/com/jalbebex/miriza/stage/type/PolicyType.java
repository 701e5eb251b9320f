/*
 * Mirrors the GraphQL enum named PolicyType, with two schema values and a trailing UNKNOWN__
 * constant. Raw strings equal the constant names. The private Apollo descriptor lists just the two
 * schema values.
 */
package com.jalbebex.miriza.stage.type;

import device.api.PolicyTypeCompanion;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import com.apollographql.apollo3.api.EnumType;

/**
 * DEVICE_SW_UPDATE is ordinal 0, DEVICE_SETTINGS_UPDATE is 1 and UNKNOWN__ is 2.
 */
public enum PolicyType {
    DEVICE_SW_UPDATE("DEVICE_SW_UPDATE"),
    DEVICE_SETTINGS_UPDATE("DEVICE_SETTINGS_UPDATE"),
    UNKNOWN__("UNKNOWN__");

    /**
     * Raw string for the value, the same as the constant's name.
     */
    private final String rawValue;

    PolicyType(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return rawValue;
    }

    /**
     * Two schema names in declaration order; UNKNOWN__ is excluded.
     */
    private static final EnumType type =
            new EnumType(
                    "PolicyType",
                    SupportHelpers.immutableListOf(
                            "DEVICE_SW_UPDATE",
                            "DEVICE_SETTINGS_UPDATE"));

    public static final PolicyTypeCompanion Companion = new PolicyTypeCompanion();

    /**
     * Three entries, the last being UNKNOWN__.
     */
    private static final /* synthetic */ EnumEntries<PolicyType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<PolicyType> getEntries() {
        return $ENTRIES;
    }
}
