/*
 * Defines the GraphQL enum SettingDependencyAction as Java constants DISABLED, ENABLED and HIDE
 * plus the UNKNOWN__ fallback, each with a rawValue equal to its name. The EnumType descriptor
 * lists only the three real values, and entries returns all four constants in declaration order.
 */
package com.jalbebex.miriza.dev.type;

import app.placeholders.SettingDependencyActionCompanion;

import app.support3.SupportHelpers;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import com.apollographql.apollo3.api.EnumType;

public enum SettingDependencyAction {
    DISABLED("DISABLED"),
    ENABLED("ENABLED"),
    HIDE("HIDE"),
    UNKNOWN__("UNKNOWN__");

    private static final EnumEntries<SettingDependencyAction> entries;
    private final String rawValue;
    private static final EnumType type = new EnumType("SettingDependencyAction", SupportHelpers.immutableListOf(new String[]{"DISABLED", "ENABLED", "HIDE"}));
    public static final SettingDependencyActionCompanion Companion = new SettingDependencyActionCompanion();

    static {
        SettingDependencyAction[] settingDependencyActionArrValues = values();
        entries = EnumEntriesKt.enumEntries(settingDependencyActionArrValues);
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Stores the wire string given in the constant list; nothing checks that it matches the
     * constant's name, so a mismatch would only show through getRawValue.
     */
    SettingDependencyAction(String rawValue) {
        this.rawValue = rawValue;
    }

    // Gives the companion object read access to the private type descriptor.
    public static final EnumType access$getType$cp() {
        return type;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
