/*
 * Holds the GraphQL enum of policy kinds, software update or settings update, and each constant
 * keeps its schema string in rawValue. getEntries returns three constants and type lists two,
 * because UNKNOWN__ is not a schema value.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.PolicyTypeCompanion;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum PolicyType {
    DEVICE_SW_UPDATE("DEVICE_SW_UPDATE"),
    DEVICE_SETTINGS_UPDATE("DEVICE_SETTINGS_UPDATE"),
    UNKNOWN__("UNKNOWN__");

    private final String rawValue;

    private static final EnumEntries<PolicyType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final PolicyTypeCompanion Companion = new PolicyTypeCompanion();

    /**
     * Holds only two values, so a new policy kind must be added both as a constant and here.
     */
    private static final EnumType type = new EnumType("PolicyType", kotlin.collections.CollectionsKt.listOf(new String[]{"DEVICE_SW_UPDATE", "DEVICE_SETTINGS_UPDATE"}));

    PolicyType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries<PolicyType> getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
