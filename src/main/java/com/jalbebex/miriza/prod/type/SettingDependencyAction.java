/*
 * Represents the actions DISABLED, ENABLED and HIDE as GraphQL enum constants with raw strings. A
 * static EnumType lists those three schema values, and getEntries returns all four constants, with
 * UNKNOWN__ last.
 */
package com.jalbebex.miriza.prod.type;

import kotlin.enums.EnumEntries;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

import companions.SettingDependencyActionCompanion;

// The `SettingDependencyAction` enum type, representing the supported setting dependency actions.
public enum SettingDependencyAction {
    DISABLED("DISABLED"),
    ENABLED("ENABLED"),
    HIDE("HIDE"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final SettingDependencyActionCompanion Companion = new SettingDependencyActionCompanion();
    /**
     * The order DISABLED, ENABLED, HIDE follows declaration order, and UNKNOWN__ is absent.
     */
    private static final EnumType type = new EnumType("SettingDependencyAction", SupportHelpers.immutableListOf(new String[]{"DISABLED", "ENABLED", "HIDE"}));
    private final String rawValue;

    SettingDependencyAction(String rawValue) {
        this.rawValue = rawValue;
    }

    public static final EnumType access$getType$cp() {
        return type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        // Returns the constructor's string, which equals the constant name for each action here.
        return this.rawValue;
    }
}
